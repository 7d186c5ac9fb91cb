/*
 * Harmful-category effect whose m_6742_ hands the affected entity to
 * PiercedOnEffectActiveTickProcedure, while m_6584_ answers true for every duration and amplifier
 * it is given.
 */
package net.sytebex.potion;

import net.sytebex.procedures.PiercedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PiercedMobEffect extends MobEffect {
	public PiercedMobEffect() {
		super(MobEffectCategory.HARMFUL, -4533015);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PiercedOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
