/*
 * On the client, binds the flames particle type to FlamesParticle's provider, so spawned flames
 * get a sprite set.
 */
package net.sytebex.init;

import net.sytebex.client.particle.FlamesParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SytebexModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() throws if the registry object is not yet filled, so this must run after particle
		// types are registered.
		event.registerSpriteSet(SytebexModParticleTypes.FLAMES.get(), FlamesParticle::provider);
	}
}
