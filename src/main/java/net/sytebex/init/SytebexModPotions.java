/*
 * Declares the piercing potion, which applies the mod's pierced effect.
 */
package net.sytebex.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SytebexModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "sytebex");
	/**
	 * The duration of 3400 ticks is 170 seconds at 20 ticks a second. Amplifier 0 is level I,
	 * false marks the effect as not ambient and true shows its particles. PIERCED is read inside
	 * the supplier, so it is resolved only when the potion is built.
	 */
	public static final RegistryObject<Potion> PIERCING = REGISTRY.register("piercing",
			() -> new Potion(new MobEffectInstance(SytebexModMobEffects.PIERCED.get(), 3400, 0, false, true)));
}
