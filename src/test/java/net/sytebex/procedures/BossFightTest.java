/*
 * Runs the Unbreakable boss's attack cycle for hundreds of ticks against a player 10 blocks along
 * x, checking flags, sounds and spawned projectiles. In turn, the cycle fires three skulls from
 * its cannon, drops a magma block above the target, and jumps, placing three wheels. Its place in
 * the cycle lives in the persistent-data values attack and attacktimer, so a stored place resumes.
 * Other tests cover dying with the cannon raised, enraging from entity hits at half health, and
 * doing nothing without a target.
 */
package net.sytebex.procedures;

import static net.sytebex.entity.UnbreakableEntity.*;
import static net.sytebex.init.SytebexModSounds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.sytebex.TestHost;
import net.sytebex.entity.FlamingSkullEntity;
import net.sytebex.entity.GiantMagmaBlockEntity;
import net.sytebex.entity.UnbreakableEntity;
import net.sytebex.entity.WheelOfDeathEntity;
import net.sytebex.init.SytebexModEntities;
import org.junit.jupiter.api.Test;

class BossFightTest {
	static UnbreakableEntity boss(ServerLevel level) {
		return SytebexModEntities.UNBREAKABLE.get().m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	static boolean flag(UnbreakableEntity boss, EntityDataAccessor<Boolean> flag) {
		return boss.m_20088_().m_135370_(flag);
	}

	static <T> List<T> all(Level level, Class<T> type) {
		return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	static List<Double> at(Entity entity) {
		return List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	static List<Double> at(Vec3 vector) {
		return List.of(vector.x, vector.y, vector.z);
	}

	/**
	 * Counts sounds equal to one played at the boss's current position on the HOSTILE source with
	 * 1, 1 as the last two values, so the boss must not have moved since it played.
	 */
	static int played(UnbreakableEntity boss, SoundEvent sound) {
		return Collections.frequency(boss.m_9236_().sounds, new Level.SoundPlayed(sound, boss.m_20185_(), boss.m_20186_(), boss.m_20189_(), SoundSource.HOSTILE, 1, 1));
	}

	@Test
	void attacksInTurnAndEchoesItsDeath() {
		ServerLevel level = TestHost.level(true);
		UnbreakableEntity boss = boss(level);
		ServerPlayer player = TestHost.player(level, 10.5, 64, 0.5);
		// setTarget starts the cycle, and 100 ticks later the cannon is raised and the attack flag
		// is set.
		boss.setTarget(player);
		TestHost.tick(level, 100);
		assertTrue(flag(boss, DATA_IsPointingHisCannon) && flag(boss, DATA_IsAttacking));
		TestHost.tick(level, 20);
		assertFalse(flag(boss, DATA_IsPointingHisCannon) || flag(boss, DATA_IsAttacking));
		assertEquals(1, played(boss, UNBREAKABLE_SHOOT_SKULLS.get()));
		assertEquals(3, all(level, FlamingSkullEntity.class).size());
		for (FlamingSkullEntity skull : all(level, FlamingSkullEntity.class)) {
			assertSame(boss, skull.m_19749_());
			// Each skull is owned by the boss and moves along the normalised vector of 10 on x,
			// the eye-height difference on y, and 0 on z; 10 is the player's x less the boss's.
			assertEquals(at(new Vec3(10, player.m_20188_() - boss.m_20188_(), 0).normalize()), at(skull.getDeltaMovement()));
		}
		TestHost.tick(level, 80);
		GiantMagmaBlockEntity magma = all(level, GiantMagmaBlockEntity.class).get(0);
		// The magma block appears 10 above the player's feet, at 10.5, 74, 0.5, with m_36789_ of
		// 5.
		assertEquals(List.of(10.5, 74.0, 0.5), at(magma));
		assertEquals(5, magma.m_36789_());
		assertEquals(1, played(boss, UNBREAKABLE_MAGMA.get()));
		TestHost.tick(level, 100);
		// The three wheels sit at y 72, spaced 3 apart on x around the player: 7.5, 10.5 and 13.5.
		assertEquals(List.of(7.5, 10.5, 13.5).stream().map(x -> List.of(x, 72.0, 0.5)).toList(),
				all(level, WheelOfDeathEntity.class).stream().map(BossFightTest::at).toList());
		assertEquals(1, played(boss, UNBREAKABLE_JUMP.get()));
		// 400 matches the boss's full health from its spawn stats, and the death echo must play
		// exactly once.
		boss.m_6469_(level.damageSource(DamageTypes.ARROW, player, player), 400);
		assertEquals(1, played(boss, UNBREAKABLE_DEATH_ECHO.get()));
	}

	@Test
	void bossKilledWithItsCannonRaisedFiresNothing() {
		ServerLevel level = TestHost.level(true);
		UnbreakableEntity boss = boss(level);
		ServerPlayer player = TestHost.player(level, 10.5, 64, 0.5);
		boss.setTarget(player);
		TestHost.tick(level, 100);
		// Killed just as the cannon rises, the boss must give no shoot sound and no skulls over
		// the next 20 ticks.
		boss.m_6469_(level.damageSource(DamageTypes.ARROW, player, player), 400);
		TestHost.tick(level, 20);
		assertEquals(0, played(boss, UNBREAKABLE_SHOOT_SKULLS.get()));
		assertTrue(all(level, FlamingSkullEntity.class).isEmpty());
	}

	@Test
	void rotationResumesFromSavedPlaceAndWraps() {
		ServerLevel level = TestHost.level(true);
		UnbreakableEntity boss = boss(level);
		boss.setTarget(TestHost.player(level, 10.5, 64, 0.5));
		// Seeding attack 2 with attacktimer 99 starts that attack on the next tick. Twenty ticks
		// end it, and 80 more reach the cannon, the first attack of the cycle, so the cycle wraps.
		boss.getPersistentData().m_128347_("attack", 2);
		boss.getPersistentData().m_128347_("attacktimer", 99);
		TestHost.tick(level, 1);
		assertTrue(flag(boss, DATA_IsAttacking));
		TestHost.tick(level, 20);
		assertFalse(flag(boss, DATA_IsAttacking));
		TestHost.tick(level, 80);
		assertTrue(flag(boss, DATA_IsPointingHisCannon));
	}

	@Test
	void entityHitAtHalfHealthEnragesOnce() {
		ServerLevel level = TestHost.level(true);
		UnbreakableEntity boss = boss(level);
		ServerPlayer player = TestHost.player(level, 10.5, 64, 0.5);
		DamageSource hit = level.damageSource(DamageTypes.ARROW, player, player);
		// 200 from an arrow halves the 400 health. The attacker-less f_268585_ hit must not enrage
		// the boss, while the later entity hits do, and the warning sound plays only once across
		// them.
		boss.m_6469_(hit, 200);
		boss.m_6469_(level.damageSource(DamageTypes.f_268585_, null, null), 1);
		assertFalse(flag(boss, DATA_IsEnraged));
		boss.m_6469_(hit, 1);
		boss.m_6469_(hit, 1);
		assertTrue(flag(boss, DATA_IsEnraged));
		assertEquals(1, played(boss, UNBREAKABLE_WARNING.get()));
		boss.setTarget(player);
		// Once enraged, the boss raises its cannon 50 ticks after getting a target instead of 100.
		TestHost.tick(level, 49);
		assertFalse(flag(boss, DATA_IsAttacking));
		TestHost.tick(level, 1);
		assertTrue(flag(boss, DATA_IsPointingHisCannon));
	}

	@Test
	void withoutTargetNothingHappens() {
		ServerLevel level = TestHost.level(true);
		UnbreakableEntity boss = boss(level);
		TestHost.tick(level, 150);
		// Without a target for 150 ticks, the boss never attacks and never writes attacktimer to
		// its persistent data.
		assertFalse(flag(boss, DATA_IsAttacking) || boss.getPersistentData().m_128441_("attacktimer"));
	}
}
