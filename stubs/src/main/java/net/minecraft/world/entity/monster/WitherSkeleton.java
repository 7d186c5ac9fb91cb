// Stand-in for Minecraft's WitherSkeleton: named by the mod only as a target class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class WitherSkeleton extends Monster {
    protected WitherSkeleton(EntityType<? extends WitherSkeleton> type, Level level) {
        super(type, level);
    }
}
