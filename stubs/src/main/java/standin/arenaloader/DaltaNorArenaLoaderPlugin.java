// Stands in for the DaltaNorArenaLoader plug-in itself (installed as "DaltaNorArenaLoader"). Its
// work is done by me.stevie212.DaltaNorArenaLoader.SchematicArenaLoader and SchematicArenaLoader1_13,
// which implement the plug-in's own SchematicInterface and so are built with the plug-in (from
// stubs/arenaloader/java); this class only makes the server report the loader enabled.
package standin.arenaloader;

import org.bukkit.plugin.java.JavaPlugin;

public class DaltaNorArenaLoaderPlugin extends JavaPlugin {
}
