// Stand-in for Minecraft's BlockPathTypes: how a position counts for walking.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WALKABLE, BLOCKED
}
