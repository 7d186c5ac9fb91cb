// Stand-in for Minecraft's WitherBoss: named by the mod only as a target class.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class WitherBoss extends Monster {
    protected WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
    }
}
