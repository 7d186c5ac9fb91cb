/*
 * Lets hits land back to back by zeroing one timer field on the given entity; a null entity is
 * skipped.
 */
package net.sytebex.procedures;

import net.minecraft.world.entity.Entity;

public class PiercedOnEffectActiveTickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // clear the post-hit invulnerability window
        entity.f_19802_ = 0;
    }
}
