// Stands in for an Essentials user: here only the "back" location that /back returns to.
package com.earth2me.essentials;

import org.bukkit.Location;

public class User {
    private Location lastLocation;

    public Location getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(Location location) {
        this.lastLocation = location == null ? null : location.clone();
    }
}
