// Stand-in for Minecraft's Goal: the game's AI is not rebuilt, so goals are only held.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
