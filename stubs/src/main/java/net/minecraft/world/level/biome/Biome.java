// Stand-in for Minecraft's Biome: known here only through its holder's tags.
package net.minecraft.world.level.biome;

public class Biome {
}
