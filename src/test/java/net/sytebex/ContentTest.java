/*
 * Loads the mod through TestHost, then checks what players see of its content: the mod's tab and
 * its order, the spawn-egg tab, the egg's entity type, a matching item for every block, and two
 * property values.
 */
package net.sytebex;

import static net.sytebex.init.SytebexModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.sytebex.init.SytebexModBlocks;
import net.sytebex.init.SytebexModEntities;
import net.sytebex.init.SytebexModTabs;
import org.junit.jupiter.api.Test;

class ContentTest {
	@Test
	void loadedModFillsItsTabAndGivesEachBlockItsItem() throws ClassNotFoundException {
		// Class.forName runs TestHost's static initialiser, so setup happens before any registry
		// object is read.
		Class.forName(TestHost.class.getName());
		CreativeModeTab tab = SytebexModTabs.SYTEBEX.get();
		assertEquals("Sytebex", tab.getDisplayName().getString());
		assertSame(GOLD_SHARDS.get(), tab.getIconItem().m_41720_());
		// Order matters: the tab must list exactly these nine items in this sequence.
		assertEquals(Stream.of(UNBREAKABLE_SPAWN_EGG, THERMAL_STONE, BLOCK_OF_SKIN, SKIN, FORGOTTEN_BONE_BASKET, FORGOTTEN_BONE, CUDGEL, GOLDEN_CHAIN, GOLDEN_LANTERN).map(RegistryObject::get).toList(),
				tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
		CreativeModeTab spawnEggs = ForgeRegistries.CREATIVE_MODE_TABS.getValue(CreativeModeTabs.f_256731_.location());
		assertEquals(List.of(UNBREAKABLE_SPAWN_EGG.get()), spawnEggs.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
		assertSame(SytebexModEntities.UNBREAKABLE.get(), ((ForgeSpawnEggItem) UNBREAKABLE_SPAWN_EGG.get()).getType());
		// For each block id, the item with that id must be a BlockItem of the same block; any
		// other item type fails the cast.
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys())
			assertSame(ForgeRegistries.BLOCKS.getValue(id), ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).getBlock(), id.toString());
		// -1 is the destroy time the game treats as unbreakable.
		assertEquals(-1, SytebexModBlocks.ARENA_GENERATOR.get().properties.destroyTime);
		assertEquals(1, CUDGEL.get().getMaxStackSize());
	}
}
