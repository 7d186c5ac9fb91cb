/*
 * Registers the mod's items in a sytebex deferred register: a spawn egg for the UNBREAKABLE
 * entity, five standalone items, and one BlockItem for each of the five blocks in
 * SytebexModBlocks. The block items go through the block helper, which names each item after its
 * block.
 */
package net.sytebex.init;

import net.sytebex.item.CudgelItem;
import net.sytebex.item.ForgottenBoneItem;
import net.sytebex.item.GoldShardsItem;
import net.sytebex.item.SkinItem;
import net.sytebex.item.ThermalStoneItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SytebexModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "sytebex");

	/**
	 * The egg takes the RegistryObject itself rather than its value, so the entity type is
	 * resolved later. The two ints are the egg's colours.
	 */
	public static final RegistryObject<Item> UNBREAKABLE_SPAWN_EGG = REGISTRY.register("unbreakable_spawn_egg",
			() -> new ForgeSpawnEggItem(SytebexModEntities.UNBREAKABLE, -24832, -9088718, new Item.Properties()));

	public static final RegistryObject<Item> GOLD_SHARDS = REGISTRY.register("gold_shards", () -> new GoldShardsItem());

	public static final RegistryObject<Item> FORGOTTEN_BONE = REGISTRY.register("forgotten_bone", () -> new ForgottenBoneItem());

	public static final RegistryObject<Item> SKIN = REGISTRY.register("skin", () -> new SkinItem());

	public static final RegistryObject<Item> BLOCK_OF_SKIN = block(SytebexModBlocks.BLOCK_OF_SKIN);

	public static final RegistryObject<Item> CUDGEL = REGISTRY.register("cudgel", () -> new CudgelItem());

	public static final RegistryObject<Item> THERMAL_STONE = REGISTRY.register("thermal_stone", () -> new ThermalStoneItem());

	public static final RegistryObject<Item> GOLDEN_CHAIN = block(SytebexModBlocks.GOLDEN_CHAIN);

	public static final RegistryObject<Item> GOLDEN_LANTERN = block(SytebexModBlocks.GOLDEN_LANTERN);

	public static final RegistryObject<Item> FORGOTTEN_BONE_BASKET = block(SytebexModBlocks.FORGOTTEN_BONE_BASKET);

	public static final RegistryObject<Item> ARENA_GENERATOR = block(SytebexModBlocks.ARENA_GENERATOR);

	/**
	 * The item id is the path taken from block.getId() via m_135815_. Because block.get() is
	 * deferred into the supplier, the block must already be registered when that supplier runs.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
