/*
 * Checks the wheel of death entity. Dropped on stone, it keeps bouncing, plays its fall sound only
 * while air is below it, and loses health without being removed. On contact, it cuts a player but
 * leaves another wheel and the boss alone. The damage type the test applies first leaves it in
 * place, while a player attack breaks it with a particle. Water and lava remove it.
 */
package net.sytebex.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.sytebex.TestHost;
import net.sytebex.init.SytebexModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class WheelOfDeathTest {
	private static WheelOfDeathEntity wheel(ServerLevel level, double x, double y, double z) {
		WheelOfDeathEntity wheel = SytebexModEntities.WHEEL_OF_DEATH.get().m_20615_(level);
		wheel.m_6034_(x, y, z);
		level.m_7967_(wheel);
		return wheel;
	}

	@Test
	void wheelDroppedOnStoneSoundsWhileFallingAndKeepsBouncing() {
		ServerLevel level = TestHost.level(true);
		WheelOfDeathEntity wheel = wheel(level, 0.5, 75, 0.5);
		int landings = 0;
		for (int tick = 0; tick < 200; tick++) {
			// Air is sampled 0.2 below the wheel before each tick, and a new sound is allowed only
			// on a tick that began with air below.
			boolean airBelow = level.m_46859_(BlockPos.m_274561_(wheel.m_20185_(), wheel.m_20186_() - 0.2, wheel.m_20189_()));
			int sounds = level.sounds.size();
			TestHost.tick(level, 1);
			assertTrue(airBelow || level.sounds.size() == sounds);
			// Any tick that ends on the ground must leave motion of exactly 0, 0.3, 0 at y 64, the
			// floor's top, so every landing launches it upward again.
			if (wheel.m_20096_()) {
				landings++;
				assertEquals(List.of(0.0, 0.3, 0.0, 64.0), List.of(wheel.getDeltaMovement().x, wheel.getDeltaMovement().y, wheel.getDeltaMovement().z, wheel.m_20186_()));
			}
		}
		// More than 20 landings in 200 ticks are required. Health below maximum shows the landings
		// hurt it, while it still stays in the level.
		assertTrue(landings > 20);
		assertFalse(level.sounds.isEmpty());
		assertTrue(level.sounds.stream().allMatch(sound -> sound.sound().getLocation().toString().equals("sytebex:wheel_of_death_fall")));
		assertFalse(wheel.isRemoved());
		assertTrue(wheel.m_21223_() < wheel.m_21233_());
	}

	@Test
	void wheelCutsOnlyPlayersAndBreaksOnAnyHitButAFall() {
		ServerLevel level = TestHost.level(true);
		List<DamageSource> playerDamage = new ArrayList<>();
		// An anonymous subclass records each damage source passed to the player before the normal
		// handling runs.
		ServerPlayer player = new ServerPlayer(level) {
			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				playerDamage.add(source);
				return super.m_6469_(source, amount);
			}
		};
		// The player is one block east of the first wheel, the second wheel one block west of it,
		// and the boss two blocks south.
		player.m_6034_(1.5, 64, 0.5);
		level.m_7967_(player);
		WheelOfDeathEntity wheel = wheel(level, 0.5, 64, 0.5);
		WheelOfDeathEntity otherWheel = wheel(level, -0.5, 64, 0.5);
		UnbreakableEntity unbreakable = SytebexModEntities.UNBREAKABLE.get().m_262496_(level, new BlockPos(0, 64, 2), MobSpawnType.MOB_SUMMONED);
		TestHost.tick(level, 1);
		// One tick must cost the player exactly 8 health from an f_268585_ source caused by the
		// first wheel. The other wheel must stay, and the boss must keep full health.
		assertEquals(player.m_21233_() - 8, player.m_21223_());
		assertTrue(playerDamage.get(0).m_276093_(DamageTypes.f_268585_));
		assertSame(wheel, playerDamage.get(0).m_7639_());
		assertFalse(otherWheel.isRemoved());
		assertEquals(unbreakable.m_21233_(), unbreakable.m_21223_());
		// 4 damage of type f_268671_ leaves the wheel in place. 1 damage from a player_attack
		// source removes it and leaves an f_123813_ particle at 0.5, 65, 0.5, one block above its
		// feet.
		wheel.m_6469_(level.damageSource(DamageTypes.f_268671_, null, null), 4);
		assertFalse(wheel.isRemoved());
		wheel.m_6469_(level.damageSource(ResourceKey.create(Registries.f_268580_, new ResourceLocation("player_attack")), player, player), 1);
		assertTrue(wheel.isRemoved());
		assertTrue(level.particles.contains(new Level.ParticleMade(ParticleTypes.f_123813_, 0.5, 65, 0.5, 1)));
	}

	@Test
	void wheelInWaterOrLavaIsGone() {
		ServerLevel level = TestHost.level(true);
		level.setBlock(new BlockPos(0, 64, 0), Blocks.WATER.defaultBlockState());
		level.setBlock(new BlockPos(10, 64, 0), Blocks.LAVA.defaultBlockState());
		WheelOfDeathEntity inWater = wheel(level, 0.5, 64, 0.5);
		WheelOfDeathEntity inLava = wheel(level, 10.5, 64, 0.5);
		TestHost.tick(level, 1);
		assertTrue(inWater.isRemoved());
		assertTrue(inLava.isRemoved());
		// Each wheel leaves one f_123813_ particle when removed, so there are two in all.
		assertEquals(2, level.particles.stream().filter(particle -> particle.particle() == ParticleTypes.f_123813_).count());
	}
}
