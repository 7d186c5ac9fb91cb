/*
 * Each call runs m_20242_(true) on the projectile, spawns one FLAMES particle with random drift of
 * up to 0.05 per axis, and queues a delayed m_146870_ call on it through
 * SytebexMod.queueServerWork with a delay of 45.
 */
package net.sytebex.procedures;

import net.sytebex.SytebexMod;
import net.sytebex.init.SytebexModParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlamingSkullWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		world.m_7106_(SytebexModParticleTypes.FLAMES.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
				Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05), Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05), Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05));
		// Each call queues its own task, so the first removal comes 45 after the first call, and
		// each later task repeats the same guarded call.
		SytebexMod.queueServerWork(45, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
