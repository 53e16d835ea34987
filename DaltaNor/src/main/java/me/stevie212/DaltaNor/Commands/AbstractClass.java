/*
 * Base type for command handlers: subclasses receive the plugin through the constructor and act on
 * each call to executeCommand.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class AbstractClass
{
	protected DaltaNor plugin;

	public abstract void executeCommand(CommandSender sender,
			Command cmd, String[] args);

	public AbstractClass(DaltaNor plugin)
	{
		this.plugin = plugin;
	}
}
