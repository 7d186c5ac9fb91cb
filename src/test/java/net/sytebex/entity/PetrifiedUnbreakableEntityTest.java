/*
 * Spawns petrified statues carrying boolean NBT flags and checks the two things a flagged statue
 * does. With Datagenerator it places four arena pieces and six spire pieces around itself and is
 * removed. With DataIsAwakening it gives off dust for 90 ticks and is replaced by an
 * UnbreakableEntity at its own position on the 91st. A statue with no flags must stay and place
 * nothing.
 */
package net.sytebex.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.sytebex.TestHost;
import net.sytebex.init.SytebexModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class PetrifiedUnbreakableEntityTest {
	/**
	 * Each flag name becomes a true boolean in a fresh tag that is loaded into the new statue. The
	 * statue is positioned only after the load, then added to the level.
	 */
	private static PetrifiedUnbreakableEntity statue(ServerLevel level, double x, double y, double z, String... flags) {
		CompoundTag tag = new CompoundTag();
		for (String flag : flags)
			tag.m_128379_(flag, true);
		PetrifiedUnbreakableEntity statue = SytebexModEntities.PETRIFIED_UNBREAKABLE.get().m_20615_(level);
		statue.load(tag);
		statue.m_6034_(x, y, z);
		level.m_7967_(statue);
		return statue;
	}

	private static void assertArenaBuiltOnceAt(boolean overworld, int y) {
		ServerLevel level = TestHost.level(overworld);
		// The expected corners are placed around the generator's block at 100, 200; for example,
		// the first arena piece at 75, 175 is 25 less on both x and z.
		PetrifiedUnbreakableEntity generator = statue(level, 100.5, 70, 200.5, "Datagenerator");
		TestHost.tick(level, 2);
		int[][] corners = {{75, 175}, {100, 175}, {100, 200}, {75, 200}, {94, 236}, {130, 215}, {130, 173}, {94, 152}, {58, 173}, {58, 215}};
		// Placement order is checked: the first four must be bastion_arena_1 to _4 in sequence,
		// and the other six either fire_spire_1 or fire_spire_2.
		assertEquals(corners.length, level.structures.size());
		for (int index = 0; index < corners.length; index++) {
			ServerLevel.StructurePlaced placed = level.structures.get(index);
			assertEquals(new BlockPos(corners[index][0], y, corners[index][1]), placed.pos());
			assertTrue(placed.id().toString().matches(index < 4 ? "sytebex:bastion_arena_" + (index + 1) : "sytebex:fire_spire_[12]"));
		}
		assertTrue(generator.isRemoved());
	}

	@Test
	void generatorBuildsTheArenaAndSpiresAtItsHeightThenGoes() {
		assertArenaBuiltOnceAt(true, 70);
	}

	@Test
	void generatorOutsideTheOverworldBuildsAtHeight30() {
		// Outside the overworld, the height is 30 instead of the statue's own y of 70.
		assertArenaBuiltOnceAt(false, 30);
	}

	@Test
	void awakeningStatueBecomesTheUnbreakableOnItsNinetyFirstTickWhileAPlainStatueStays() {
		ServerLevel level = TestHost.level(true);
		PetrifiedUnbreakableEntity statue = statue(level, 0.5, 64, 0.5, "DataIsAwakening");
		PetrifiedUnbreakableEntity plain = statue(level, 10.5, 64, 10.5);
		TestHost.tick(level, 90);
		// One dust particle per tick over 90 ticks, each with a red component under 0.2, and no
		// sound before the change.
		assertEquals(90, level.particles.size());
		assertTrue(level.particles.stream().allMatch(particle -> particle.particle() instanceof DustParticleOptions dust && dust.color().x < 0.2f));
		assertTrue(level.sounds.isEmpty());
		assertFalse(statue.isRemoved());
		TestHost.tick(level, 1);
		assertTrue(statue.isRemoved());
		// The explosion sound must be the first sound in the level, and the new boss stands
		// exactly at the statue's 0.5, 64, 0.5.
		assertEquals("minecraft:entity.generic.explode", level.sounds.get(0).sound().getLocation().toString());
		List<UnbreakableEntity> awakened = level.entities.stream().filter(UnbreakableEntity.class::isInstance).map(UnbreakableEntity.class::cast).toList();
		assertEquals(1, awakened.size());
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(awakened.get(0).m_20185_(), awakened.get(0).m_20186_(), awakened.get(0).m_20189_()));
		assertFalse(plain.isRemoved());
		assertTrue(level.structures.isEmpty());
	}
}
