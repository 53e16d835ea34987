// Stands in for the mcMMO plug-in (installed as "mcMMO"). The plug-in calls none of its members:
// it only checks that mcMMO is enabled and then denies its players the permission mcmmo.skills.*
// during fights, which the stand-in server's permissions hold. The stand-in has no skills of its
// own.
package com.gmail.nossr50;

import org.bukkit.plugin.java.JavaPlugin;

public class mcMMO extends JavaPlugin {
}
