/*
 * Declares saving, deleting, existence checks and pasting of named schematics. Each paste variant
 * takes a name, two Locations and a flag for destroying blocks. paste and pasteSame also take a
 * game-mode string while pasteS does not, and schematicExist and schematicExistS form a matching
 * pair of checks.
 */
package me.stevie212.DaltaNor.Managers.Interface;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public interface SchematicInterface {
	
	public boolean clipBoardsCheck(final Player p2);
	
	public void save(final Player p, final String name);
	
	public void delete(final String name);
	
	public void paste(final String name, final String gameMode, final Location loc, final Location loc2, final boolean DestroyBlocks);
	
	public void unLoad(final String name);
	
	public void pasteS(final String name, final Location loc, final Location loc2, final boolean DestroyBlocks);
	
	public boolean schematicExist(final String name);
	
	public boolean schematicExistS(final String name);
	
	public boolean vectorExist(final String name);
	
	public void pasteSame(final String name, final String gameMode, final Location loc, final Location loc2, final boolean DestroyBlocks);

}
