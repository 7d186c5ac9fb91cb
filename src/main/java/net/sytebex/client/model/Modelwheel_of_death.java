/*
 * Builds and draws a model whose five cube-holding parts all hang off a single root-level part,
 * main. The constructor therefore looks up only main, and m_7695_ passes the draw arguments to
 * that one part. The only value m_6973_ changes is main's f_104204_ field, which it derives from
 * ageInTicks.
 */
package net.sytebex.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelwheel_of_death<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sytebex", "modelwheel_of_death"), "main");
	public final ModelPart main;

	public Modelwheel_of_death(ModelPart root) {
		this.main = root.m_171324_("main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// main holds no cubes and is posed at y 21; wheel_r1's 20x20x6 cube is centred on that
		// point, spanning -10 to 10 on x and y and -3 to 3 on z before its pose angles apply.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

		// All four spikes_r parts share m_171514_ values (0, 26) and a 14x6x0 cube, differing only
		// in the cube origin and the pose.
		main.m_171599_("spikes_r1", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-7.0F, -16.0F, 0.0F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 1.5708F));

		main.m_171599_("spikes_r2", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-13.5F, -9.5F, 0.0F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, 0.0F, -6.5F, 1.5708F, 0.0F, 3.1416F));

		main.m_171599_("spikes_r3", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-0.5F, -9.5F, 0.0F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, 0.0F, -6.5F, 0.0F, -1.5708F, -1.5708F));

		main.m_171599_("spikes_r4", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-10.0F, 4.0F, 1.0F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -1.0F, 20.0F, -1.5708F, 0.0F, 0.0F));

		main.m_171599_("wheel_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, -10.0F, -3.0F, 20.0F, 20.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * With ageInTicks / 1.5, an age of 30 gives 20 and an age of 300 gives 200; the result is
	 * never wrapped, so it keeps growing as long as ageInTicks grows.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Spin the wheel continuously with the entity's age
		this.main.f_104204_ = ageInTicks / 1.5F;
	}

	/**
	 * main is the only root-level part, so this single call is the only one needed to cover
	 * spikes_r1 to spikes_r4 and wheel_r1, which are its children.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
