/*
 * Registers the layer definitions for seven entity models on the client. Each model's
 * LAYER_LOCATION is paired with its createBodyLayer factory, so renderers can later bake those
 * models by location.
 */
package net.sytebex.init;

import net.sytebex.client.model.Modelcannonunbreakable;
import net.sytebex.client.model.Modelflaming_skull;
import net.sytebex.client.model.Modelgiant_magma_block;
import net.sytebex.client.model.Modelunbreakable;
import net.sytebex.client.model.Modelunbreakable_petrified;
import net.sytebex.client.model.Modelunbreakablecannon;
import net.sytebex.client.model.Modelwheel_of_death;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed only on the client distribution, through the mod event bus that fires
 * EntityRenderersEvent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SytebexModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each factory is passed as a method reference, so the event's consumer builds the layer
		// rather than this method. Every model needs its own LAYER_LOCATION.
		event.registerLayerDefinition(Modelcannonunbreakable.LAYER_LOCATION, Modelcannonunbreakable::createBodyLayer);
		event.registerLayerDefinition(Modelunbreakable.LAYER_LOCATION, Modelunbreakable::createBodyLayer);
		event.registerLayerDefinition(Modelunbreakablecannon.LAYER_LOCATION, Modelunbreakablecannon::createBodyLayer);
		event.registerLayerDefinition(Modelflaming_skull.LAYER_LOCATION, Modelflaming_skull::createBodyLayer);
		event.registerLayerDefinition(Modelgiant_magma_block.LAYER_LOCATION, Modelgiant_magma_block::createBodyLayer);
		event.registerLayerDefinition(Modelunbreakable_petrified.LAYER_LOCATION, Modelunbreakable_petrified::createBodyLayer);
		event.registerLayerDefinition(Modelwheel_of_death.LAYER_LOCATION, Modelwheel_of_death::createBodyLayer);
	}
}
