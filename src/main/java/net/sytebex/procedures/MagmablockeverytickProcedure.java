/*
 * On the server side only, emits five particles of one fixed type around the entity's position,
 * spread 0.3 blocks on each axis with speed 0.01.
 */
package net.sytebex.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MagmablockeverytickProcedure {
    public static void execute(LevelAccessor world, Entity immediatesourceentity) {
        // A null entity yields nothing, since its coordinates give the particle origin.
        if (immediatesourceentity == null)
            return;
        // spawn a small burst of particles around the entity
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123777_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 5, 0.3, 0.3, 0.3, 0.01);
    }
}
