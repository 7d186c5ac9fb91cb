/*
 * Renders the unbreakable entity with shooter.png as its base texture and stacks four layers in
 * the order they are added. Three of the layers check a procedure first (JustUnbreakableProcedure,
 * CannonUnbreakableProcedure, EnragedProcedure) and draw nothing when it returns false; the glow
 * layer draws on every frame. Each layer that draws builds a new model from the game's model set,
 * hands it to the parent model, sets it up with this frame's values, and then passes it the
 * layer's vertex consumer. Each check runs on its own, so nothing here stops more than one checked
 * layer from drawing in the same frame.
 */
package net.sytebex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.sytebex.client.model.Modelcannonunbreakable;
import net.sytebex.client.model.Modelunbreakable;
import net.sytebex.entity.UnbreakableEntity;
import net.sytebex.procedures.CannonUnbreakableProcedure;
import net.sytebex.procedures.EnragedProcedure;
import net.sytebex.procedures.JustUnbreakableProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class UnbreakableRenderer extends MobRenderer<UnbreakableEntity, Modelunbreakable<UnbreakableEntity>> {
	public UnbreakableRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelunbreakable<UnbreakableEntity>(context.m_174023_(Modelunbreakable.LAYER_LOCATION)),
				2.6f);
		// The first layer draws the Modelunbreakable geometry with unbreakable.png, only when
		// JustUnbreakableProcedure returns true.
		m_115326_(new RenderLayer<UnbreakableEntity, Modelunbreakable<UnbreakableEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"sytebex:textures/entities/unbreakable/unbreakable.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn,
					UnbreakableEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				if (JustUnbreakableProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource
							.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<UnbreakableEntity> model = new Modelunbreakable<>(
							Minecraft.m_91087_().m_167973_()
									.m_171103_(Modelunbreakable.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// The overlay comes from LivingEntityRenderer.m_115338_(entity, 0), so unlike
					// the glow layer it changes with the entity's state. The second argument is
					// always 0.
					model.m_7695_(poseStack, vertexConsumer, packedLightIn,
							LivingEntityRenderer.m_115338_(entity, 0),
							1, 1, 1, 1);
				}
			}
		});
		// The second layer uses the same unbreakable.png texture but different geometry, and only
		// draws when CannonUnbreakableProcedure returns true.
		m_115326_(new RenderLayer<UnbreakableEntity, Modelunbreakable<UnbreakableEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"sytebex:textures/entities/unbreakable/unbreakable.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn,
					UnbreakableEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				if (CannonUnbreakableProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource
							.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// Only this layer builds from Modelcannonunbreakable.LAYER_LOCATION. Every
					// other step matches the first layer, including the entity-based overlay.
					EntityModel<UnbreakableEntity> model = new Modelcannonunbreakable<>(
							Minecraft.m_91087_().m_167973_()
									.m_171103_(Modelcannonunbreakable.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLightIn,
							LivingEntityRenderer.m_115338_(entity, 0),
							1, 1, 1, 1);
				}
			}
		});
		// The third layer has no check, so it draws unbreakable_glow.png on the base geometry on
		// every frame, whatever the procedures return.
		m_115326_(new RenderLayer<UnbreakableEntity, Modelunbreakable<UnbreakableEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"sytebex:textures/entities/unbreakable/unbreakable_glow.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn,
					UnbreakableEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource
						.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				EntityModel<UnbreakableEntity> model = new Modelunbreakable<>(
						Minecraft.m_91087_().m_167973_()
								.m_171103_(Modelunbreakable.LAYER_LOCATION));
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				// This uses the fixed OverlayTexture.f_118083_ instead of the overlay taken from
				// the entity, so this pass does not change with the entity's state.
				model.m_7695_(poseStack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1, 1,
						1, 1);
			}
		});
		// The fourth layer draws enraged.png on the base geometry while EnragedProcedure returns
		// true. It is added last, so it comes after the other three in the layer order.
		m_115326_(new RenderLayer<UnbreakableEntity, Modelunbreakable<UnbreakableEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"sytebex:textures/entities/unbreakable/enraged.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn,
					UnbreakableEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				if (EnragedProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource
							.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<UnbreakableEntity> model = new Modelunbreakable<>(
							Minecraft.m_91087_().m_167973_()
									.m_171103_(Modelunbreakable.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLightIn,
							LivingEntityRenderer.m_115338_(entity, 0),
							1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(UnbreakableEntity entity) {
		// The base texture is shooter.png, which none of the layers use, so the base pass and the
		// layers use different images.
		return new ResourceLocation("sytebex:textures/entities/unbreakable/shooter.png");
	}
}
