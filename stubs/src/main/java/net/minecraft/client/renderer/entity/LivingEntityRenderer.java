// Stand-in for Minecraft's LivingEntityRenderer: scales, turns and wobbles the pose, poses the model, draws it and then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public M getModel() {
        return model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    protected boolean m_5936_(T entity) {
        return false;
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) {
    }

    /** The red tint while the entity has just been hurt or is dying. */
    public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
        // The progress argument is ignored here, while Minecraft packs it into the overlay value
        // with a hurt-or-dying flag.
        return entity.f_19802_ > 10 || entity.m_21223_() <= 0 ? OverlayTexture.RED : OverlayTexture.f_118083_;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        m_7546_(entity, poseStack, partialTicks);
        float bodyRot = (float) Math.toRadians(180 - entityYaw);
        if (m_5936_(entity))
            bodyRot += entity.tickCount % 2 == 0 ? 0.1F : -0.1F;
        poseStack.last().pose().rotateY(bodyRot);
        float ageInTicks = entity.tickCount + partialTicks;
        model.m_6839_(entity, 0, 0, partialTicks);
        model.m_6973_(entity, 0, 0, ageInTicks, 0, 0);
        model.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110458_(m_5478_(entity))), packedLight, m_115338_(entity, 0), 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers)
            layer.m_6494_(poseStack, bufferSource, packedLight, entity, 0, 0, partialTicks, ageInTicks, 0, 0);
        poseStack.popPose();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }
}
