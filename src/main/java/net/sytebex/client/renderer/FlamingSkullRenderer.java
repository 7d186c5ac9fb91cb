/*
 * Draws the flaming skull entity from Modelflaming_skull with one fixed texture. The constructor
 * bakes the model from its layer, and each render call draws it and then hands off to the base
 * renderer.
 */
package net.sytebex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.sytebex.client.model.Modelflaming_skull;
import net.sytebex.entity.FlamingSkullEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class FlamingSkullRenderer extends EntityRenderer<FlamingSkullEntity> {
	private static final ResourceLocation texture = new ResourceLocation("sytebex:textures/entities/flaming_skull.png");
	private final Modelflaming_skull<FlamingSkullEntity> model;

	public FlamingSkullRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Baked once here and reused for every skull drawn.
		model = new Modelflaming_skull<>(context.m_174023_(Modelflaming_skull.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(FlamingSkullEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// Drawn at the pose stack as given, with no rotation for yaw, and with full white, opaque
		// colour so the texture shows untinted.
		model.m_7695_(poseStack, bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn))), packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// entityYaw and partialTicks reach only this base call.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(FlamingSkullEntity entity) {
		return texture;
	}
}
