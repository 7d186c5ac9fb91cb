/*
 * Covers the Unbreakable boss as a single entity: the attributes and boss bar it gets from its
 * spawn egg, and saving and loading its three synced flags. It also covers its move control, which
 * builds up its turn rate, switches a strafe to forward where it cannot walk, and decides when to
 * jump. Helpers spawn through the egg's entity type, read private fields by reflection, and move
 * the boss by setting a wanted position and running one tick.
 */
package net.sytebex.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.sytebex.TestHost;
import net.sytebex.init.SytebexModItems;
import net.sytebex.init.SytebexModSounds;
import org.junit.jupiter.api.Test;

class UnbreakableEntityTest {
	static UnbreakableEntity spawn(ServerLevel level) {
		// Spawns through the egg's entity type at 0, 64, 0 on the floor, so the cast also checks
		// that the egg makes the boss.
		return (UnbreakableEntity) ((ForgeSpawnEggItem) SytebexModItems.UNBREAKABLE_SPAWN_EGG.get()).getType().m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * getDeclaredField does not search superclasses, so owner must be the class that declares the
	 * field; setAccessible opens private fields.
	 */
	static Object field(Class<?> owner, Object object, String name) throws ReflectiveOperationException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	static void moveTo(UnbreakableEntity boss, double x, double y) {
		// Target at z 0.5 with speed 1, then one server tick so the move control acts exactly
		// once.
		boss.getMoveControl().setWantedPosition(x, y, 0.5, 1);
		TestHost.tick((ServerLevel) boss.m_9236_(), 1);
	}

	@Test
	void eggSpawnsTheBossWithItsStatsBarAndSounds() throws Exception {
		ServerLevel level = TestHost.level(true);
		UnbreakableEntity boss = spawn(level);
		// Each value is compared as an exact double against m_21133_, so the registered numbers
		// must match these literals exactly.
		Map.of(Attributes.f_22276_, 400.0, Attributes.f_22284_, 5.0, Attributes.f_22279_, 0.21, Attributes.f_22281_, 14.0, Attributes.f_22277_, 32.0, Attributes.f_22278_, 0.9, Attributes.f_22282_, 3.0)
				.forEach((attribute, value) -> assertEquals(value, boss.m_21133_(attribute)));
		assertTrue(boss.m_5825_());
		ServerPlayer player = TestHost.player(level, 8.5, 64, 0.5);
		ServerBossEvent bar = (ServerBossEvent) field(UnbreakableEntity.class, boss, "bossInfo");
		// The player is already on the bar before any tick has run.
		assertEquals(Set.of(player), bar.getPlayers());
		// f_268631_ damage with no attacker is refused, while an arrow from the player is
		// accepted.
		assertFalse(boss.m_6469_(level.damageSource(DamageTypes.f_268631_, null, null), 100));
		assertTrue(boss.m_6469_(level.damageSource(DamageTypes.ARROW, player, player), 100));
		TestHost.tick(level, 80);
		// After 100 damage out of 400 health and 80 ticks, the bar must read 300/400 = 0.75, so
		// its progress follows health.
		assertEquals(0.75f, bar.getProgress());
		assertTrue(level.sounds.stream().map(sound -> sound.sound()).toList().containsAll(List.of(SytebexModSounds.UNBREAKABLE_HURT.get(), SytebexModSounds.UNBREAKABLE_AMBIENT.get())));
		// m_146870_ on the player must take them off the bar at once.
		player.m_146870_();
		assertTrue(bar.getPlayers().isEmpty());
	}

	@Test
	void eachFlagSurvivesSaveAndLoad() {
		ServerLevel level = TestHost.level(true);
		List<EntityDataAccessor<Boolean>> flags = List.of(UnbreakableEntity.DATA_IsAttacking, UnbreakableEntity.DATA_IsPointingHisCannon, UnbreakableEntity.DATA_IsEnraged);
		// Each flag is set alone, copied through saveWithoutId and load into a second boss, and
		// only that flag may read true afterwards. This shows that no flag leaks into another.
		for (EntityDataAccessor<Boolean> flag : flags) {
			UnbreakableEntity saved = spawn(level);
			saved.m_20088_().m_135381_(flag, true);
			UnbreakableEntity loaded = spawn(level);
			loaded.load(saved.saveWithoutId(new CompoundTag()));
			flags.forEach(other -> assertEquals(other == flag, loaded.m_20088_().m_135370_(other)));
		}
		UnbreakableEntity loaded = spawn(level);
		// Loading an empty tag must leave all three flags false.
		loaded.load(new CompoundTag());
		flags.forEach(flag -> assertFalse(loaded.m_20088_().m_135370_(flag)));
	}

	@Test
	void turnRateBuildsWhileMovingAndDecaysWhenIdleOrArrived() {
		ServerLevel level = TestHost.level(true);
		UnbreakableEntity boss = spawn(level);
		// Three moves toward x 10.5 must turn the yaw by 5.5, then 6, then 6.5 degrees, so the
		// rate grows by 0.5 per moving tick. The yaw decreases, which is why the expected change
		// is negative.
		for (float turn : new float[] {5.5f, 6, 6.5f}) {
			float yaw = boss.m_146908_();
			moveTo(boss, 10.5, 64);
			assertEquals(-turn, boss.m_146908_() - yaw, 1e-3);
		}
		// Three idle ticks and two moves targeting x 0.5 let the rate fall. The next move toward
		// 10.5 turns by 6.25, below the last 6.5 but above the starting 5.5.
		TestHost.tick(level, 3);
		moveTo(boss, 0.5, 64);
		moveTo(boss, 0.5, 64);
		float yaw = boss.m_146908_();
		moveTo(boss, 10.5, 64);
		assertEquals(-6.25f, boss.m_146908_() - yaw, 1e-3);
	}

	@Test
	void strafeFallsBackToForwardWhereItCannotWalk() throws Exception {
		ServerLevel level = TestHost.level(true);
		MoveControl control = spawn(level).getMoveControl();
		// First pass, on solid floor: strafe(0, 1) must leave f_24979_ at 0 and f_24980_ at 1. The
		// floor under the boss is then removed, and the second pass expects 1 and 0 instead.
		for (float[] expected : new float[][] {{0, 1}, {1, 0}}) {
			control.strafe(0, 1);
			TestHost.tick(level, 1);
			assertEquals(expected[0], field(MoveControl.class, control, "f_24979_"));
			assertEquals(expected[1], field(MoveControl.class, control, "f_24980_"));
			level.setBlock(new BlockPos(0, 63, 0), Blocks.AIR.defaultBlockState());
		}
	}

	@Test
	void jumpsToAHighCloseSpotOrOutOfASolidBlockButNotAFence() {
		ServerLevel level = TestHost.level(true);
		UnbreakableEntity boss = spawn(level);
		// The test block's only link to fences is tag f_13039_, so the jump check must act on that
		// tag alone.
		Block fence = new Block(BlockBehaviour.Properties.m_284310_());
		fence.tags.add(BlockTags.f_13039_);
		// Targets 3 away and 2 high, or 2 away and 1 high, give no jump; 2 away and 2 high gives
		// one, and the jump control is then set.
		assertFalse(jumps(boss, Blocks.AIR, 3, 66));
		assertFalse(jumps(boss, Blocks.AIR, 2, 65));
		assertTrue(jumps(boss, Blocks.AIR, 2, 66));
		assertTrue(boss.m_21569_().isJumping());
		// With the block at the boss's feet replaced, a tagged block gives no jump and stone gives
		// one, even though the target is level.
		assertFalse(jumps(boss, fence, 10.5, 64));
		assertTrue(jumps(boss, Blocks.STONE, 10.5, 64));
	}

	/**
	 * Places feet at 0, 64, 0 (the boss's spawn block), moves once, and reports whether the
	 * control chose JUMPING. The block stays in place for later calls.
	 */
	static boolean jumps(UnbreakableEntity boss, Block feet, double x, double y) {
		((ServerLevel) boss.m_9236_()).setBlock(new BlockPos(0, 64, 0), feet.defaultBlockState());
		moveTo(boss, x, y);
		return boss.getMoveControl().getOperation() == MoveControl.Operation.JUMPING;
	}
}
