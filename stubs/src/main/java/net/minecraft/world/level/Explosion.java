// Stand-in for Minecraft's Explosion: where it was, how big, and what it may break.
package net.minecraft.world.level;

public record Explosion(double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
}
