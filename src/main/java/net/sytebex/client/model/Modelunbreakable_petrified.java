/*
 * Builds a fixed posed copy of the same model with matching part names and nesting. Here bone,
 * LeftLeg, Body, LeftArm, RightArm and Head carry extra fixed pose values that the animated model
 * either leaves out or sets at run time, and m_6973_ changes nothing. createBodyLayer builds the
 * tree, the constructor reads the parts back by name, and m_7695_ draws it from bone. RightArm's
 * boxes are split across four children (Finger_r1 to Finger_r3 and Cannon_r1), where the animated
 * model uses two.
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

public class Modelunbreakable_petrified<T extends Entity> extends EntityModel<T> {
	/**
	 * Its path, modelunbreakable_petrified, keeps this layer key apart from the animated model's
	 * modelunbreakable key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(new ResourceLocation("sytebex",
					"modelunbreakable_petrified"), "main");
	public final ModelPart bone;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart Head;
	public final ModelPart Left_Ear;
	public final ModelPart Right_Ear;

	/**
	 * The lookup order differs from the animated model (legs before Body), but each name is still
	 * resolved under the same parent that createBodyLayer gives it.
	 */
	public Modelunbreakable_petrified(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.LeftLeg = this.bone.m_171324_("LeftLeg");
		this.RightLeg = this.bone.m_171324_("RightLeg");
		this.Body = this.bone.m_171324_("Body");
		this.LeftArm = this.Body.m_171324_("LeftArm");
		this.RightArm = this.Body.m_171324_("RightArm");
		this.Head = this.Body.m_171324_("Head");
		this.Left_Ear = this.Head.m_171324_("Left_Ear");
		this.Right_Ear = this.Head.m_171324_("Right_Ear");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Unlike the animated model's three-value bone pose, this one adds three fixed values
		// (-0.0873, 0.0435, -0.0038). They apply to the whole tree, because every part hangs under
		// bone.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -0.0873F, 0.0435F, -0.0038F));

		// Only LeftLeg gets extra fixed values. RightLeg below keeps the plain three-value pose,
		// so the two legs no longer match.
		PartDefinition LeftLeg = bone.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(12.1F, -22.5F, 0.5F, 0.22F, 0.1278F, 0.0285F));

		LeftLeg.m_171599_("Leg_r1", CubeListBuilder.m_171558_().m_171514_(0, 174).m_171488_(-12.0F, -11.5F, -10.5F, 24.0F, 23.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 11.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition RightLeg = bone.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-12.1F, -22.5F, 0.5F));

		RightLeg.m_171599_("Leg_r2", CubeListBuilder.m_171558_().m_171514_(0, 174).m_171480_().m_171488_(-12.0F, -11.5F, -10.5F, 24.0F, 23.0F, 21.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0F, 11.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		PartDefinition Body = bone.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 89).m_171488_(-25.0F, -46.3333F, -17.1667F, 50.0F, 48.0F, 37.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 438).m_171488_(-32.0F, -53.8333F, 17.8333F, 64.0F, 55.0F, 19.0F, new CubeDeformation(0.0F))
		.m_171514_(174, 89).m_171488_(-25.0F, -46.3333F, -17.1667F, 50.0F, 64.0F, 37.0F, new CubeDeformation(2.0F)), PartPose.m_171423_(0.0F, -25.5835F, -2.071F, 0.0F, 0.0436F, 0.0436F));

		PartDefinition LeftArm = Body.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(26.6F, -33.1833F, -1.6667F, 0.0884F, -0.206F, -0.1495F));

		LeftArm.m_171599_("arm_r1", CubeListBuilder.m_171558_().m_171514_(0, 218).m_171488_(-10.0498F, -24.1456F, -8.0F, 20.0F, 61.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(154, 216).m_171488_(-11.9502F, -24.3544F, -12.0F, 24.0F, 36.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, 10.9581F, -1.0087F, -1.5708F, -1.4835F, 1.5708F));

		// The -1.6119 here is fixed, while the animated model writes the matching RightArm field
		// every frame in m_6973_.
		PartDefinition RightArm = Body.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-28.9F, -35.8333F, -4.0067F, -1.6119F, 0.28F, 0.4253F));

		// Same box and texture as the first box of the animated Finger_r3. The pose z is 5.3374
		// instead of 3.3374, and 1.3526 replaces 1.4835.
		RightArm.m_171599_("Finger_r1", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(8.8748F, 22.6442F, -10.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, 30.4417F, 5.3374F, -1.5708F, 1.3526F, -1.5708F));

		// The box is centred on its own origin: -2 + 4/2, -4.5 + 9/2 and -3 + 6/2 are all 0, so
		// the pose values alone place it. Finger_r3 uses the same centred box.
		RightArm.m_171599_("Finger_r2", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(-2.0F, -4.5F, -3.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9F, 56.5348F, -9.8618F, -1.5708F, 1.3526F, -1.5708F));

		RightArm.m_171599_("Finger_r3", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(-2.0F, -4.5F, -3.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, 58.0164F, 9.0736F, 1.5708F, -1.2654F, -1.5708F));

		// Holds the two remaining boxes, texture offsets 196,0 and 0,297, with the same pose the
		// animated Finger_r3 uses for them.
		RightArm.m_171599_("Cannon_r1", CubeListBuilder.m_171558_().m_171514_(196, 0).m_171488_(-8.0252F, -17.3558F, -11.0F, 22.0F, 40.0F, 22.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 297).m_171488_(-8.0252F, -39.3558F, -9.0F, 22.0F, 22.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, 30.4417F, 3.3374F, -1.5708F, 1.4835F, -1.5708F));

		PartDefinition Head = Body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-18.05F, -21.6614F, -17.4611F, 36.0F, 22.0F, 34.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 56).m_171488_(-9.05F, -10.6614F, -25.4611F, 18.0F, 11.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 0).m_171488_(-11.05F, 0.3386F, -17.4611F, 22.0F, 11.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 75).m_171488_(2.95F, -4.6614F, -27.4611F, 5.0F, 9.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 75).m_171480_().m_171488_(-8.05F, -4.6614F, -27.4611F, 5.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(140, 0).m_171488_(-5.05F, -28.6614F, -22.4611F, 10.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.05F, -45.2333F, -11.3667F, -0.0873F, 0.1309F, 0.0F));

		Head.m_171599_("Tusk_r1", CubeListBuilder.m_171558_().m_171514_(38, 75).m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.05F, -3.6614F, -19.4611F, 0.0F, 1.5708F, 0.0F));

		// Golden_Tusk_r1 is 5 deep against Tusk_r1's 4. Its x of 11.45 is not the mirror of
		// -11.05, so the two tusks are not placed symmetrically.
		Head.m_171599_("Golden_Tusk_r1", CubeListBuilder.m_171558_().m_171514_(20, 75).m_171488_(-2.0F, -3.0F, -2.5F, 4.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.45F, -3.6614F, -19.4611F, 0.0F, -1.5708F, 0.0F));

		PartDefinition Left_Ear = Head.m_171599_("Left_Ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.95F, -13.1614F, -2.4611F));

		Left_Ear.m_171599_("Ear_r1", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171488_(-5.0F, -5.5F, -1.0F, 10.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 4.0F, 0.0F, 0.0F, -1.5708F, -0.2182F));

		PartDefinition Right_Ear = Head.m_171599_("Right_Ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(-18.05F, -13.1614F, -2.4611F));

		Right_Ear.m_171599_("Ear_r2", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171480_().m_171488_(-5.0F, -5.5F, -1.0F, 10.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, 4.0F, 0.0F, 0.0F, 1.5708F, 0.2182F));

		// The texture size matches the animated model, so both layers are laid out against the
		// same 512 by 512 offsets.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	// The petrified pose is static, so nothing is animated
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}



	/**
	 * Draws the whole fixed tree from bone, with the pose values set in createBodyLayer and no
	 * per-frame changes.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
