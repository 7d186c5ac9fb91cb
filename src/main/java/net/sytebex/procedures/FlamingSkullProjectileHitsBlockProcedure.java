/*
 * Sets off an explosion of strength 0.1 with ExplosionInteraction.NONE at the projectile's
 * position, only where the Level's m_5776_ is false. It then calls m_146870_ on the projectile
 * under the same check.
 */
package net.sytebex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FlamingSkullProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_254849_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 0.1f, Level.ExplosionInteraction.NONE);
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
