/*
 * Renders the petrified entity with a model baked from Modelunbreakable_petrified.LAYER_LOCATION.
 * It also adds one layer that draws a newly built copy of that model with the same petrified
 * texture the base pass uses. Whether m_5936_ reports true is left to IfIsAwakeningProcedure, so
 * the entity's state decides it on each frame.
 */
package net.sytebex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.sytebex.client.model.Modelunbreakable_petrified;
import net.sytebex.entity.PetrifiedUnbreakableEntity;
import net.sytebex.procedures.IfIsAwakeningProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class PetrifiedUnbreakableRenderer
        extends
        MobRenderer<PetrifiedUnbreakableEntity, Modelunbreakable_petrified<PetrifiedUnbreakableEntity>> {
    public PetrifiedUnbreakableRenderer(EntityRendererProvider.Context context) {
        super(context,
                new Modelunbreakable_petrified<PetrifiedUnbreakableEntity>(
                        context.m_174023_(Modelunbreakable_petrified.LAYER_LOCATION)),
                2.6f);
        // The extra layer has no condition, so it draws on every render call for this entity.
        this.m_115326_(new RenderLayer<PetrifiedUnbreakableEntity, Modelunbreakable_petrified<PetrifiedUnbreakableEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
                    "sytebex:textures/entities/unbreakable/petrified.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn,
                    PetrifiedUnbreakableEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
                    float ageInTicks, float netHeadYaw, float headPitch) {
                // On every frame a buffer is fetched for LAYER_TEXTURE, and a new model is built
                // from the game's model set instead of reusing the renderer's own model.
                VertexConsumer vertexConsumer = bufferSource
                        .m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                EntityModel<PetrifiedUnbreakableEntity> model = new Modelunbreakable_petrified<>(
                        Minecraft.m_91087_().m_167973_()
                                .m_171103_(Modelunbreakable_petrified.LAYER_LOCATION));
                // The new copy goes to m_102624_ on the parent model before the two setup calls.
                // m_7695_ comes last, so it gets the model after m_6839_ and m_6973_ have applied
                // this frame's entity and animation values.
                this.m_117386_().m_102624_(model);
                model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
                model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                // The overlay is the fixed OverlayTexture.f_118083_ and the four trailing floats
                // are all 1, so only the setup calls depend on the entity.
                model.m_7695_(poseStack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(PetrifiedUnbreakableEntity entity) {
        // This is the same path as LAYER_TEXTURE, so the base pass and the extra layer use one
        // image.
        return new ResourceLocation("sytebex:textures/entities/unbreakable/petrified.png");
    }

    /**
     * Shaking is controlled by the awakening check.
     */
    @Override
    protected boolean m_5936_(PetrifiedUnbreakableEntity entity) {
        return IfIsAwakeningProcedure.execute(entity);
    }
}
