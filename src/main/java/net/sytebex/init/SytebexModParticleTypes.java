/*
 * Declares the flames particle type. SytebexModParticles attaches its client-side sprite provider
 * separately.
 */
package net.sytebex.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SytebexModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "sytebex");
	/**
	 * The false argument leaves this type under the normal particle limiter. The supplier runs
	 * only when REGISTRY fires.
	 */
	public static final RegistryObject<SimpleParticleType> FLAMES = REGISTRY.register("flames", () -> new SimpleParticleType(false));
}
