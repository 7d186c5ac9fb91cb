// Stand-in for Minecraft's MeleeAttackGoal: held, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
    }

    /** The squared reach: here the square of the mob's width. */
    protected double m_6639_(LivingEntity target) {
        // Minecraft instead squares twice the width and adds the target's width.
        return mob.m_20205_() * mob.m_20205_();
    }
}
