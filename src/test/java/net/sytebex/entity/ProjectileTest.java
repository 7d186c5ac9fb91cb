/*
 * Checks the flaming skull and the giant magma block after launch. The skull must advance one
 * block along x per tick, leave one flames particle per tick, and vanish at a wall or 45 ticks
 * after the shot. The magma block must fall, add one particle per tick, hurt a player beneath it,
 * and be removed once it lies in the ground.
 */
package net.sytebex.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.sytebex.TestHost;
import net.sytebex.init.SytebexModEntities;
import net.sytebex.init.SytebexModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ProjectileTest {
	private static FlamingSkullEntity shootSkull(ServerLevel level) {
		FlamingSkullEntity skull = SytebexModEntities.FLAMING_SKULL.get().m_20615_(level);
		skull.m_6034_(0.5, 70.5, 0.5);
		level.m_7967_(skull);
		// Launched with 1, 0, 0, 1, 0; the tests expect this to move it one block along x each
		// tick.
		skull.m_6686_(1, 0, 0, 1, 0);
		return skull;
	}

	private static GiantMagmaBlockEntity dropMagmaBlock(ServerLevel level) {
		GiantMagmaBlockEntity magma = SytebexModEntities.GIANT_MAGMA_BLOCK.get().m_20615_(level);
		magma.m_6034_(0.5, 70, 0.5);
		level.m_7967_(magma);
		return magma;
	}

	@Test
	void skullFliesStraightTrailingFlamesAndBurstsHarmlesslyOnTheWall() {
		ServerLevel level = TestHost.level(true);
		// Stone at x 10, y 70 sits in the path of a skull flying at y 70.5: after 9 ticks the
		// skull is at 9.5, and the tenth tick reaches the wall.
		level.setBlock(new BlockPos(10, 70, 0), Blocks.STONE.defaultBlockState());
		FlamingSkullEntity skull = shootSkull(level);
		TestHost.tick(level, 9);
		assertEquals(List.of(9.5, 70.5, 0.5), List.of(skull.m_20185_(), skull.m_20186_(), skull.m_20189_()));
		assertEquals(9, level.particles.size());
		assertTrue(level.particles.stream().allMatch(particle -> particle.particle() == SytebexModParticleTypes.FLAMES.get()));
		assertTrue(level.explosions.isEmpty());
		TestHost.tick(level, 1);
		// A single Explosion at 10.5, 70.5, 0.5 with power 0.1 and ExplosionInteraction.NONE,
		// which breaks no blocks.
		assertEquals(List.of(new Explosion(10.5, 70.5, 0.5, 0.1f, Level.ExplosionInteraction.NONE)), level.explosions);
		assertTrue(skull.isRemoved());
	}

	@Test
	void skullShotIntoOpenAirIsGone45TicksAfterTheShot() {
		ServerLevel level = TestHost.level(true);
		FlamingSkullEntity skull = shootSkull(level);
		// 44 ticks leave the skull alive, and the 45th removes it.
		TestHost.tick(level, 44);
		assertFalse(skull.isRemoved());
		TestHost.tick(level, 1);
		assertTrue(skull.isRemoved());
	}

	@Test
	void magmaBlockDroppedOnAPlayerSmokesEachTickAndHurtsThePlayer() {
		ServerLevel level = TestHost.level(true);
		ServerPlayer player = TestHost.player(level, 0.5, 64, 0.5);
		GiantMagmaBlockEntity magma = dropMagmaBlock(level);
		// Loops until removal and fails if that takes 40 ticks or more. Each tick must add exactly
		// one f_123777_ particle at the block's position after that tick, with 5 as its last
		// value.
		for (int tick = 1; !magma.isRemoved(); tick++) {
			assertTrue(tick < 40);
			TestHost.tick(level, 1);
			assertEquals(new Level.ParticleMade(ParticleTypes.f_123777_, magma.m_20185_(), magma.m_20186_(), magma.m_20189_(), 5), level.particles.get(tick - 1));
			assertEquals(tick, level.particles.size());
		}
		// Health below maximum shows that the landing hurt the player.
		assertTrue(player.m_21223_() < player.m_21233_());
	}

	@Test
	void magmaBlockLyingInTheGroundIsGone() {
		ServerLevel level = TestHost.level(true);
		GiantMagmaBlockEntity magma = dropMagmaBlock(level);
		// Dropped from y 70 onto the floor, whose top is 64, it survives 16 ticks and is removed
		// on the 17th.
		TestHost.tick(level, 16);
		assertFalse(magma.isRemoved());
		TestHost.tick(level, 1);
		assertTrue(magma.isRemoved());
	}
}
