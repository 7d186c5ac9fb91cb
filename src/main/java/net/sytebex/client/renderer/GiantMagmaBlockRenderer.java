/*
 * Renders the giant magma block entity with Modelgiant_magma_block and one fixed texture. The
 * model is baked in the constructor and drawn on each render call before the base renderer runs.
 */
package net.sytebex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.sytebex.client.model.Modelgiant_magma_block;
import net.sytebex.entity.GiantMagmaBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GiantMagmaBlockRenderer extends EntityRenderer<GiantMagmaBlockEntity> {
	private static final ResourceLocation texture = new ResourceLocation("sytebex:textures/entities/giant_magma_block.png");
	private final Modelgiant_magma_block<GiantMagmaBlockEntity> model;

	public GiantMagmaBlockRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Baked once from the model's layer key and shared by every magma block drawn.
		model = new Modelgiant_magma_block<>(context.m_174023_(Modelgiant_magma_block.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(GiantMagmaBlockEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The pose stack is used unchanged, so yaw and partial ticks don't turn the model; colour
		// 1,1,1,1 leaves the texture untinted and opaque.
		model.m_7695_(poseStack, bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn))), packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(GiantMagmaBlockEntity entity) {
		return texture;
	}
}
