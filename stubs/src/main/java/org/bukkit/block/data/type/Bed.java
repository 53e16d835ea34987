// Part of the stand-in server: a bed half's data: facing and part (not Bukkit's code).
package org.bukkit.block.data.type;

import org.bukkit.block.data.Directional;

public interface Bed extends Directional {
    Part getPart();
    void setPart(Part part);

    enum Part {
        HEAD, FOOT
    }
}
