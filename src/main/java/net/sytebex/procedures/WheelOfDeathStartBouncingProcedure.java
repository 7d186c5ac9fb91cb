/*
 * Sets the entity's velocity straight up at 0.3 per tick, dropping any horizontal motion; a null
 * entity is ignored.
 */
package net.sytebex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class WheelOfDeathStartBouncingProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.m_20256_(new Vec3(0, 0.3, 0));
    }
}
