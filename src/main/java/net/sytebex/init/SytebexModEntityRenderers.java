/*
 * Binds a renderer to each of the five entity types during client renderer registration. The
 * subscriber is limited to the client dist, so these renderer classes are referenced only on the
 * client.
 */
package net.sytebex.init;

import net.sytebex.client.renderer.FlamingSkullRenderer;
import net.sytebex.client.renderer.GiantMagmaBlockRenderer;
import net.sytebex.client.renderer.PetrifiedUnbreakableRenderer;
import net.sytebex.client.renderer.UnbreakableRenderer;
import net.sytebex.client.renderer.WheelOfDeathRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SytebexModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each entity type registered in SytebexModEntities needs a renderer here, or it cannot
        // be shown on the client.
        event.registerEntityRenderer(SytebexModEntities.UNBREAKABLE.get(), UnbreakableRenderer::new);

        // Renderer factories are constructor references that the client invokes with its own
        // context when it builds renderers, so each renderer class needs a matching constructor.
        event.registerEntityRenderer(SytebexModEntities.FLAMING_SKULL.get(), FlamingSkullRenderer::new);

        event.registerEntityRenderer(SytebexModEntities.GIANT_MAGMA_BLOCK.get(), GiantMagmaBlockRenderer::new);

        event.registerEntityRenderer(SytebexModEntities.WHEEL_OF_DEATH.get(), WheelOfDeathRenderer::new);
        event.registerEntityRenderer(SytebexModEntities.PETRIFIED_UNBREAKABLE.get(), PetrifiedUnbreakableRenderer::new);
    }
}
