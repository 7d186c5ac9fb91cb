/*
 * Loads the mod through TestHost, then checks each registry's exact set of sytebex ids and which
 * event subscribers exist only on the client. A second test checks that work queued with
 * SytebexMod.queueServerWork runs once, at the tick it was queued for.
 */
package net.sytebex;

import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistry;
import net.sytebex.init.SytebexModEntityRenderers;
import net.sytebex.init.SytebexModModels;
import net.sytebex.init.SytebexModParticles;
import org.junit.jupiter.api.Test;

class LoadingTest {
	/**
	 * Keeps only keys in the sytebex namespace and collects each key's m_135815_ value into a Set,
	 * so entries from other namespaces never affect the comparison.
	 */
	private static Set<String> ids(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("sytebex")).map(id -> id.m_135815_()).collect(Collectors.toSet());
	}

	@Test
	void loadingRegistersTheModsIdsAndLeavesClientSubscribersOffTheServer() throws ClassNotFoundException {
		// Initialising TestHost runs its static block, which loads the mod as a client, so this
		// must come before any registry is read.
		Class.forName(TestHost.class.getName());
		Set<String> blocks = Set.of("block_of_skin", "golden_chain", "golden_lantern", "forgotten_bone_basket", "arena_generator");
		// Every block id is also an item id, so items starts as a copy of blocks and gains six
		// more ids, eleven in all.
		Set<String> items = new HashSet<>(blocks);
		items.addAll(Set.of("unbreakable_spawn_egg", "gold_shards", "forgotten_bone", "skin", "cudgel", "thermal_stone"));
		// The expected list and the mapped registry stream are compared position by position, so
		// the ten registries in Stream.of must stay in the same order as the ten expected sets.
		assertEquals(List.of(blocks, items, Set.of("unbreakable", "flaming_skull", "giant_magma_block", "wheel_of_death", "petrified_unbreakable"),
				Set.of("unbreakable_ambient", "unbreakable_jump", "unbreakable_magma", "unbreakable_warning", "sprinting_attack", "unbreakable_hurt", "unbreakable_step", "unbreakable_hit",
						"wheel_of_death_fall", "wheel_of_death_bounce", "unbreakable_shoot_skulls", "unbreakable_death", "unbreakable_death_echo", "unbreakable_awaken"),
				Set.of("pierced"), Set.of("piercing"), Set.of("inferno"), Set.of("flames"), Set.of("sprinting_damage"), Set.of("sytebex")),
				Stream.of(BLOCKS, ITEMS, ENTITY_TYPES, SOUND_EVENTS, MOB_EFFECTS, POTIONS, PAINTING_VARIANTS, PARTICLE_TYPES, ATTRIBUTES, CREATIVE_MODE_TABS).map(LoadingTest::ids).toList());
		List<Class<?>> classes = ModLoader.findMods().get("sytebex");
		// Client subscribers minus dedicated-server subscribers leaves the classes subscribed only
		// on the client; the assertion requires exactly the renderer, model and particle init
		// classes.
		List<Class<?>> clientOnly = new ArrayList<>(ModLoader.subscribers(classes, "sytebex", Dist.CLIENT));
		clientOnly.removeAll(ModLoader.subscribers(classes, "sytebex", Dist.DEDICATED_SERVER));
		assertEquals(Set.of(SytebexModEntityRenderers.class, SytebexModModels.class, SytebexModParticles.class), Set.copyOf(clientOnly));
	}

	@Test
	void queuedWorkRunsOnceAtTheEndOfItsTick() {
		var level = TestHost.level(true);
		var player = TestHost.player(level, 0, 64, 0);
		List<Integer> runAtTicks = new ArrayList<>();
		// The run is recorded through the player's tickCount: after three ticks the list holds
		// [3], and three more ticks leave it unchanged, so the work does not repeat.
		SytebexMod.queueServerWork(3, () -> runAtTicks.add(player.tickCount));
		TestHost.tick(level, 3);
		assertEquals(List.of(3), runAtTicks);
		TestHost.tick(level, 3);
		assertEquals(List.of(3), runAtTicks);
	}
}
