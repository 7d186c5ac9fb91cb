/*
 * Declares five blocks in a deferred register under the sytebex namespace. Each supplier builds
 * its block only when the register fires, and its RegistryObject yields the block only after that.
 * The registry ids chosen here also name the matching items, so renaming one changes both the
 * block id and the item id.
 */
package net.sytebex.init;

import net.sytebex.block.ArenaGeneratorBlock;
import net.sytebex.block.BlockOfSkinBlock;
import net.sytebex.block.ForgottenBoneBasketBlock;
import net.sytebex.block.GoldenChainBlock;
import net.sytebex.block.GoldenLanternBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SytebexModBlocks {
	/**
	 * Each supplier constructs a new block instance each time it is called, so blocks must be read
	 * back through the RegistryObject fields rather than built again elsewhere.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "sytebex");

	/**
	 * Each block here has a matching BlockItem in SytebexModItems built from its registry id.
	 */
	public static final RegistryObject<Block> BLOCK_OF_SKIN = REGISTRY.register("block_of_skin", () -> new BlockOfSkinBlock());

	public static final RegistryObject<Block> GOLDEN_CHAIN = REGISTRY.register("golden_chain", () -> new GoldenChainBlock());

	public static final RegistryObject<Block> GOLDEN_LANTERN = REGISTRY.register("golden_lantern", () -> new GoldenLanternBlock());

	public static final RegistryObject<Block> FORGOTTEN_BONE_BASKET = REGISTRY.register("forgotten_bone_basket", () -> new ForgottenBoneBasketBlock());

	public static final RegistryObject<Block> ARENA_GENERATOR = REGISTRY.register("arena_generator", () -> new ArenaGeneratorBlock());
}
