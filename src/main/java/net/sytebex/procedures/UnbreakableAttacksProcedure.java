package net.sytebex.procedures;

import net.sytebex.SytebexMod;
import net.sytebex.entity.FlamingSkullEntity;
import net.sytebex.entity.GiantMagmaBlockEntity;
import net.sytebex.entity.UnbreakableEntity;
import net.sytebex.entity.WheelOfDeathEntity;
import net.sytebex.init.SytebexModEntities;
import net.sytebex.init.SytebexModSounds;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Unbreakable's fight: while it has a target it counts ticks under "attacktimer" (twice as fast
 * while enraged) and at 100 makes the next attack of the rotation kept under "attack": the cannon,
 * a giant magma block, then three wheels of death.
 */
public class UnbreakableAttacksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// On the client, or for any other entity, nothing happens, so the timer only moves on the
		// server.
		if (!(world instanceof ServerLevel _level) || !(entity instanceof UnbreakableEntity boss))
			return;
		LivingEntity target = boss.m_5448_();
		// Without a target the timer stops where it is, and counting resumes from there later.
		if (target == null)
			return;
		CompoundTag data = boss.getPersistentData();
		// A missing key reads as 0; adding 1 per tick, or 2 while enraged, reaches 100 after 100
		// or 50 ticks.
		data.m_128347_("attacktimer", data.m_128459_("attacktimer") + (EnragedProcedure.execute(boss) ? 2 : 1));
		if (data.m_128459_("attacktimer") < 100)
			return;
		data.m_128347_("attacktimer", 0);
		double attack = data.m_128459_("attack");
		// The value read before this step picks the attack: 0, 1 and 2 repeat in turn, and a
		// stored 2 becomes 0.
		data.m_128347_("attack", (attack + 1) % 3);
		// Cleared 20 ticks later, by the cannon's own task or by the last line for the other two
		// attacks.
		boss.m_20088_().m_135381_(UnbreakableEntity.DATA_IsAttacking, true);
		if (attack == 0) {
			// The cannon is raised now and fires 20 ticks later, from the boss's eye height, unless
			// the boss has died by then.
			boss.m_20088_().m_135381_(UnbreakableEntity.DATA_IsPointingHisCannon, true);
			SytebexMod.queueServerWork(20, () -> {
				if (!boss.m_6084_())
					return;
				playSound(_level, boss, SytebexModSounds.UNBREAKABLE_SHOOT_SKULLS.get());
				for (int shot = 0; shot < 3; shot++) {
					FlamingSkullEntity skull = SytebexModEntities.FLAMING_SKULL.get().m_20615_(_level);
					skull.m_5602_(boss);
					skull.m_6034_(boss.m_20185_(), boss.m_20188_(), boss.m_20189_());
					// Boss and target positions are read when the shot fires, 20 ticks after the
					// cannon was raised, not when it was raised.
					skull.m_6686_(target.m_20185_() - boss.m_20185_(), target.m_20188_() - boss.m_20188_(), target.m_20189_() - boss.m_20189_(), 1, 6);
					_level.m_7967_(skull);
				}
				boss.m_20088_().m_135381_(UnbreakableEntity.DATA_IsPointingHisCannon, false);
				boss.m_20088_().m_135381_(UnbreakableEntity.DATA_IsAttacking, false);
			});
			return;
		}
		if (attack == 1) {
			playSound(_level, boss, SytebexModSounds.UNBREAKABLE_MAGMA.get());
			GiantMagmaBlockEntity magma = SytebexModEntities.GIANT_MAGMA_BLOCK.get().m_20615_(_level);
			magma.m_5602_(boss);
			magma.m_36781_(5);
			magma.m_6034_(target.m_20185_(), target.m_20186_() + 10, target.m_20189_());
			_level.m_7967_(magma);
		} else {
			playSound(_level, boss, SytebexModSounds.UNBREAKABLE_JUMP.get());
			// One wheel over the target and one 3 blocks to each side along x.
			for (int offset = -3; offset <= 3; offset += 3) {
				WheelOfDeathEntity wheel = SytebexModEntities.WHEEL_OF_DEATH.get().m_20615_(_level);
				wheel.m_6034_(target.m_20185_() + offset, target.m_20186_() + 8, target.m_20189_());
				_level.m_7967_(wheel);
			}
		}
		// Only the magma and wheel attacks get here; the cannon returns early and clears its flag
		// in its own task.
		SytebexMod.queueServerWork(20, () -> boss.m_20088_().m_135381_(UnbreakableEntity.DATA_IsAttacking, false));
	}

	private static void playSound(ServerLevel level, Entity boss, SoundEvent sound) {
		level.m_6263_(null, boss.m_20185_(), boss.m_20186_(), boss.m_20189_(), sound, SoundSource.HOSTILE, 1, 1);
	}
}
