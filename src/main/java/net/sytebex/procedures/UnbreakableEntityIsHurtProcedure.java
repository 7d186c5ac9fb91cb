package net.sytebex.procedures;

import net.sytebex.entity.UnbreakableEntity;
import net.sytebex.init.SytebexModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class UnbreakableEntityIsHurtProcedure {
	/**
	 * An entity's hit on the boss at no more than half its health enrages it, once, with a warning;
	 * damage with no entity behind it does not.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// For example, at a maximum of 300, health 150 enrages and 150.5 does not; the enraged
		// check stops the warning from playing a second time.
		if (entity instanceof UnbreakableEntity boss && boss.m_21223_() <= boss.m_21233_() / 2 && !EnragedProcedure.execute(boss)) {
			boss.m_20088_().m_135381_(UnbreakableEntity.DATA_IsEnraged, true);
			if (world instanceof Level _level)
				_level.m_6263_(null, boss.m_20185_(), boss.m_20186_(), boss.m_20189_(), SytebexModSounds.UNBREAKABLE_WARNING.get(), SoundSource.HOSTILE, 1, 1);
		}
	}
}
