/*
 * Holds a single mob effect, PIERCED, whose PiercedMobEffect instance is created only when the
 * sytebex effect register fires.
 */
package net.sytebex.init;

import net.sytebex.potion.PiercedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SytebexModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sytebex");
	public static final RegistryObject<MobEffect> PIERCED = REGISTRY.register("pierced", () -> new PiercedMobEffect());
}
