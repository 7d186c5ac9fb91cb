/*
 * Builds a jointed entity model (a body, a head with two ears, two arms and two legs) and animates
 * it from movement and age values. createBodyLayer builds the part tree on a 512 by 512 texture,
 * and the constructor fetches the parts back from the baked root by the same names. m_6973_ then
 * writes fields on those parts, and m_7695_ draws the tree starting at bone. The ModelPart fields
 * are the state shared by the two steps, so values set in m_6973_ show only in draws that come
 * after it.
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

public class Modelunbreakable<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key for this model: namespace sytebex, path modelunbreakable, layer main. The
	 * petrified model uses a different path, so the two keys stay distinct.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(new ResourceLocation("sytebex",
					"modelunbreakable"), "main");
	/**
	 * Top of the part tree. Body and both legs hang under bone, the arms and Head hang under Body,
	 * and the ears hang under Head.
	 */
	public final ModelPart bone;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart Head;
	public final ModelPart Left_Ear;
	public final ModelPart Right_Ear;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;

	/**
	 * Each lookup must name a part that createBodyLayer added under the same parent. LeftArm is
	 * read from Body, not from bone, so moving a part to another parent there means changing the
	 * matching line here.
	 */
	public Modelunbreakable(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.Body = this.bone.m_171324_("Body");
		this.LeftArm = this.Body.m_171324_("LeftArm");
		this.RightArm = this.Body.m_171324_("RightArm");
		this.Head = this.Body.m_171324_("Head");
		this.Left_Ear = this.Head.m_171324_("Left_Ear");
		this.Right_Ear = this.Head.m_171324_("Right_Ear");
		this.LeftLeg = this.bone.m_171324_("LeftLeg");
		this.RightLeg = this.bone.m_171324_("RightLeg");
	}


	/**
	 * Each m_171599_ call adds a named child with a box list and a pose. LeftArm, RightArm, the
	 * ears and the legs carry no boxes of their own. They hold child parts (arm_r1, Finger_r3,
	 * Ear_r1, Leg_r1 and others), whose second pose places the boxes, so m_6973_ can move the
	 * empty holder without undoing that placement.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The third box starts at the same corner as the first, but is 64 tall instead of 48 and
		// uses CubeDeformation 2.0F, so it is drawn around the first box from its own texture
		// offset 174,89.
		PartDefinition Body = bone.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 89).m_171488_(-25.0F, -46.3333F, -17.1667F, 50.0F, 48.0F, 37.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 438).m_171488_(-32.0F, -53.8333F, 17.8333F, 64.0F, 55.0F, 19.0F, new CubeDeformation(0.0F))
		.m_171514_(174, 89).m_171488_(-25.0F, -46.3333F, -17.1667F, 50.0F, 64.0F, 37.0F, new CubeDeformation(2.0F)), PartPose.m_171419_(0.0F, -25.6667F, 0.1667F));

		PartDefinition LeftArm = Body.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(26.6F, -33.1833F, -1.6667F, 0.0873F, 0.0F, 0.0F));

		LeftArm.m_171599_("arm_r1", CubeListBuilder.m_171558_().m_171514_(0, 218).m_171488_(-10.0498F, -24.1456F, -8.0F, 20.0F, 61.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(154, 216).m_171488_(-11.9502F, -24.3544F, -12.0F, 24.0F, 36.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, 10.9581F, -1.0087F, -1.5708F, -1.4835F, 1.5708F));

		PartDefinition RightArm = Body.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-28.9F, -35.8333F, -4.0067F));

		RightArm.m_171599_("Finger_r3", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(8.8748F, 22.6442F, -10.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(262, 7).m_171488_(8.8748F, 22.6442F, 4.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(196, 0).m_171488_(-8.0252F, -17.3558F, -11.0F, 22.0F, 40.0F, 22.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 297).m_171488_(-8.0252F, -39.3558F, -9.0F, 22.0F, 22.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, 30.4417F, 3.3374F, -1.5708F, 1.4835F, -1.5708F));

		// Finger_r4 shares Finger_r3's first three pose values, but the last two have their signs
		// flipped (-1.4835, 1.5708 against 1.4835, -1.5708), so its single box sits with the
		// opposite turn.
		RightArm.m_171599_("Finger_r4", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(4.1252F, 22.6442F, -3.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, 30.4417F, 3.3374F, -1.5708F, -1.4835F, 1.5708F));

		PartDefinition Head = Body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-18.05F, -21.6614F, -17.4611F, 36.0F, 22.0F, 34.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 56).m_171488_(-9.05F, -10.6614F, -25.4611F, 18.0F, 11.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 0).m_171488_(-11.05F, 0.3386F, -17.4611F, 22.0F, 11.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 75).m_171488_(2.95F, -4.6614F, -27.4611F, 5.0F, 9.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 75).m_171480_().m_171488_(-8.05F, -4.6614F, -27.4611F, 5.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(140, 0).m_171488_(-5.05F, -28.6614F, -22.4611F, 10.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.05F, -45.2333F, -11.3667F));

		Head.m_171599_("Tusk_r1", CubeListBuilder.m_171558_().m_171514_(38, 75).m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.05F, -3.6614F, -19.4611F, 0.0F, 1.5708F, 0.0F));

		Head.m_171599_("Golden_Tusk_r1", CubeListBuilder.m_171558_().m_171514_(20, 75).m_171488_(-2.0F, -3.0F, -2.5F, 4.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.45F, -3.6614F, -19.4611F, 0.0F, -1.5708F, 0.0F));

		PartDefinition Left_Ear = Head.m_171599_("Left_Ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.95F, -13.1614F, -2.4611F));

		Left_Ear.m_171599_("Ear_r1", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171488_(-5.0F, -5.5F, -1.0F, 10.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 4.0F, 0.0F, 0.0F, -1.5708F, -0.2182F));

		PartDefinition Right_Ear = Head.m_171599_("Right_Ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(-18.05F, -13.1614F, -2.4611F));

		// Right ear copy of Ear_r1: same texture offset and box, wrapped in m_171480_() and
		// m_171555_(false), with the x offset and the last two pose values negated. Leg_r2 below
		// follows the same pattern.
		Right_Ear.m_171599_("Ear_r2", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171480_().m_171488_(-5.0F, -5.5F, -1.0F, 10.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, 4.0F, 0.0F, 0.0F, 1.5708F, 0.2182F));

		PartDefinition LeftLeg = bone.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(12.1F, -22.5F, 0.5F));

		LeftLeg.m_171599_("Leg_r1", CubeListBuilder.m_171558_().m_171514_(0, 174).m_171488_(-12.0F, -11.5F, -10.5F, 24.0F, 23.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 11.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition RightLeg = bone.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-12.1F, -22.5F, 0.5F));

		RightLeg.m_171599_("Leg_r2", CubeListBuilder.m_171558_().m_171514_(0, 174).m_171480_().m_171488_(-12.0F, -11.5F, -10.5F, 24.0F, 23.0F, 21.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0F, 11.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// The two 512 values are the size that the m_171514_ offsets above are laid out against;
		// the largest is the Body box at 0,438.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// PI is added inside the call and the rate is 0.6662, against 0.65 for LeftArm, so the two
		// arms drift slowly out of step instead of mirroring each other exactly.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.RightArm.f_104205_ = Mth.m_14031_(ageInTicks * 0.03F + 1.0F) * 0.1F + 0.1F;
		// LeftLeg and RightLeg get the same product with factors -1 and 1, so the two legs' values
		// are always exact negatives of each other. When limbSwingAmount is 0, both are 0.
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Dividing by 180/PI (about 57.2958) turns degrees into radians. A netHeadYaw of 90 gives
		// about 1.5708.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The extra term is zero when f_102608_ is 0 or 1 and reaches -1.5 times the call's value
		// at 0.5. It is added on top of the swing term, not used in place of it.
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.65F + (float) Math.PI) * -limbSwingAmount + (-1.5F * Mth.m_14031_(this.f_102608_ * (float) Math.PI));
		// The +0.1 here and the -0.1 offset on LeftArm put the two arms' values on opposite sides
		// of zero, with different age rates (0.03 and 0.04).
		this.LeftArm.f_104205_ = Mth.m_14031_(ageInTicks * 0.04F + 1.0F) * 0.1F + -0.1F;
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// Depends only on ageInTicks, so Body keeps moving while the entity stands still. The +0.1
		// offset keeps it off centre.
		this.Body.f_104203_ = Mth.m_14031_(ageInTicks * 0.07F + 1.0F) * 0.1F + 0.1F;
		// Same phase as LeftArm's swing term, cut to a sixth, so the whole tree tilts a little
		// with the walk. This value is 0 when limbSwingAmount is 0.
		this.bone.f_104205_ = Mth.m_14089_(limbSwing * 0.65F + (float) Math.PI) * -limbSwingAmount / 6;
		// Right_Ear uses the same rate with PI added, so the ears run half a period apart. Both
		// scale with limbSwingAmount, so they stay still when it is 0.
		this.Left_Ear.f_104205_ = Mth.m_14089_(limbSwing * 0.40662F) * limbSwingAmount;
		this.Right_Ear.f_104205_ = Mth.m_14089_(limbSwing * 0.40662F + (float) Math.PI) * limbSwingAmount;
	}



	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All other parts hang under bone, so only bone is handed the pose stack, light, overlay
		// and color values here.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
