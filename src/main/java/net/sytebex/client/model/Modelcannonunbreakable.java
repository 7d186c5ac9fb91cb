/*
 * Builds and animates an entity model as a tree of parts. bone is the root and holds the legs and
 * Body. Body holds the arms and Head, and Head holds the ears. Only RightArm2's children Finger_r1
 * and Finger_r2 carry cubes; the other parts are empty pivots with poses. Rendering goes through
 * bone alone, and m_6973_ sets angles on RightArm2, Body and bone each call.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelcannonunbreakable<T extends Entity> extends EntityModel<T> {

	/**
	 * Layer id with namespace "sytebex", path "modelcannonunbreakable" and layer "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sytebex", "modelcannonunbreakable"), "main");
	public final ModelPart bone;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm2;
	public final ModelPart Head;
	public final ModelPart Left_Ear;
	public final ModelPart Right_Ear;

	/**
	 * Fetches each part by the name createBodyLayer gave it, walking the same parent chain. Names
	 * and nesting in both methods must stay in step.
	 */
	public Modelcannonunbreakable(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.LeftLeg = bone.m_171324_("LeftLeg");
		this.RightLeg = bone.m_171324_("RightLeg");
		this.Body = bone.m_171324_("Body");
		this.LeftArm = Body.m_171324_("LeftArm");
		this.RightArm2 = Body.m_171324_("RightArm2");
		this.Head = Body.m_171324_("Head");
		this.Left_Ear = Head.m_171324_("Left_Ear");
		this.Right_Ear = Head.m_171324_("Right_Ear");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root pivot, offset 24 on y; every other part hangs below it.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		bone.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(12.1F, -22.5F, 0.5F));

		bone.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-12.1F, -22.5F, 0.5F));

		PartDefinition Body = bone.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -25.5835F, -2.071F, 0.1745F, 0.0F, 0.0F));

		Body.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(26.6F, -33.1833F, -1.6667F, 0.0873F, 0.0F, 0.0F));

		PartDefinition RightArm2 = Body.m_171599_("RightArm2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-29.3F, -32.8333F, -2.0067F));

		// Four cubes in one part. The two with texture offset (262, 7) differ only in z, and the
		// large one is inflated by 0.5.
		RightArm2.m_171599_("Finger_r1", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(4.1206F, 22.6963F, -10.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(262, 7).m_171488_(4.1206F, 22.6963F, 4.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(196, 0).m_171488_(-12.7794F, -17.3037F, -11.0F, 22.0F, 40.0F, 22.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 297).m_171488_(-12.7794F, -39.3037F, -9.0F, 22.0F, 22.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, -1.6104F, -29.4167F, -1.5708F, 0.0F, -1.5708F));

		// Same pose offset as Finger_r1 but with the opposite z rotation, a quarter turn the other
		// way.
		RightArm2.m_171599_("Finger_r2", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(8.8794F, 22.6963F, -3.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, -1.6104F, -29.4167F, -1.5708F, 0.0F, 1.5708F));

		PartDefinition Head = Body.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.05F, -45.2333F, -11.3667F));

		Head.m_171599_("Left_Ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.95F, -13.1614F, -2.4611F));

		Head.m_171599_("Right_Ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(-18.05F, -13.1614F, -2.4611F));
		// Texture size is 512 by 512, matching the large texture offsets used above.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,float red, float green, float blue, float alpha) {
		// Rendering bone draws its whole subtree, so all parts are drawn with the same light,
		// overlay and color.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,float headPitch) {
		// headPitch is converted from degrees to radians by dividing by 180/π. The f_102608_ term
		// is added here and subtracted in the yaw line below.
		this.RightArm2.f_104203_ = Mth.m_14089_(limbSwing * 0.4662F + (float)Math.PI) * limbSwingAmount / 2.0F + headPitch / (180F / (float)Math.PI) + (-1.5F * Mth.m_14031_(this.f_102608_ * (float)Math.PI));
		this.RightArm2.f_104205_ = Mth.m_14031_(ageInTicks * 0.03F + 1F) * 0.1F + 0.1F;
		this.RightArm2.f_104204_ = netHeadYaw / (180F / (float)Math.PI) + ((-1.5F * Mth.m_14031_(this.f_102608_ * (float)Math.PI)) * -1);
		// Driven only by ageInTicks, so the body moves even when the entity stands still.
		this.Body.f_104203_ = Mth.m_14031_(ageInTicks * 0.07F + 1F) * 0.1F + 0.1F;
		this.bone.f_104205_ = (Mth.m_14089_(limbSwing * 0.65F + (float)Math.PI) * -limbSwingAmount) / 6F;
	}
}
