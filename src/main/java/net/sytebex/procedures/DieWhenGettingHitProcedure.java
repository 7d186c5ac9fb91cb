/*
 * Reacts to any damage source not of type DamageTypes.f_268671_ by spawning one particle a block
 * above the entity, then calling m_146870_ on it when its level's m_5776_ is false. Damage of that
 * type, or a null argument, does nothing.
 */
package net.sytebex.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DieWhenGettingHitProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		if (!damagesource.m_276093_(DamageTypes.f_268671_)) {
			world.m_7106_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 0, 0, 0);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
