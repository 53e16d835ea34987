// Part of the stand-in server: something that can be a server operator (not Bukkit's code).
package org.bukkit.permissions;

public interface ServerOperator {
    boolean isOp();
    void setOp(boolean value);
}
