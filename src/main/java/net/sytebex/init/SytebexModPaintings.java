/*
 * Declares the mod's painting variants in a deferred register under the sytebex namespace.
 */
package net.sytebex.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SytebexModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "sytebex");
	/**
	 * Width and height are in pixels, so 48 by 32 gives a painting three blocks wide and two
	 * blocks tall.
	 */
	public static final RegistryObject<PaintingVariant> INFERNO = REGISTRY.register("inferno", () -> new PaintingVariant(48, 32));
}
