// Stand-in for Minecraft's Direction: only its axes are named by the mod.
package net.minecraft.core;

public enum Direction {
    /**
     * No constants here; the game's Direction has the six faces.
     */
    ;

    public enum Axis {
        X, Y, Z
    }
}
