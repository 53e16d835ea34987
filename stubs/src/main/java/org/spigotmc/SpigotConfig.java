// Part of the stand-in server: its presence marks the server as Spigot (not Spigot's code).
package org.spigotmc;

public final class SpigotConfig {
    private SpigotConfig() {
    }
}
