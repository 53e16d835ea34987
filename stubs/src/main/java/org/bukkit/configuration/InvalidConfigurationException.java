// Part of the stand-in server: a plain Bukkit InvalidConfigurationException (not Bukkit's code).
package org.bukkit.configuration;

/** Thrown when a configuration's text cannot be read (bad YAML, or not a map at the top). */
public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException() {
    }

    public InvalidConfigurationException(String msg) {
        super(msg);
    }

    public InvalidConfigurationException(Throwable cause) {
        super(cause);
    }

    public InvalidConfigurationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
