/*
 * A hook that plays one sound at the entity's position and does nothing else.
 */
package net.sytebex.procedures;

import net.sytebex.init.SytebexModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class UnbreakableEntityDiesProcedure {
	/**
	 * Plays the death echo where the boss died.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a Level plays sounds here; with any other LevelAccessor, as with a null entity, the
		// call does nothing.
		if (world instanceof Level _level)
			_level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SytebexModSounds.UNBREAKABLE_DEATH_ECHO.get(), SoundSource.HOSTILE, 1, 1);
	}
}
