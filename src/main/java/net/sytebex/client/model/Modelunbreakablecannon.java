/*
 * Defines a multi-part entity model. createBodyLayer builds a tree of named parts, each with a
 * cube list and a pose, and wraps it in a LayerDefinition. The constructor takes the matching root
 * ModelPart and looks parts up by those same names. Six parts hang directly off the root and two
 * ear parts hang off Head, so the constructor reaches the ears through Head. m_7695_ passes the
 * same pose stack, vertex consumer, light, overlay and colour arguments to each root-level part in
 * turn, and m_6973_ changes nothing, so every part keeps the pose it was built with.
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

public class Modelunbreakablecannon<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sytebex", "modelunbreakablecannon"), "main");
	public final ModelPart Head;
	public final ModelPart Left_Ear;
	public final ModelPart Right_Ear;
	public final ModelPart RightArm2;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	public final ModelPart Body;

	/**
	 * Each string must equal a name registered in createBodyLayer at the same level of the tree:
	 * Head, RightArm2, LeftArm, RightLeg, LeftLeg and Body are added to the root, while the ears
	 * are added under Head.
	 */
	public Modelunbreakablecannon(ModelPart root) {
		this.Head = root.m_171324_("Head");
		// Looked up from Head rather than root because createBodyLayer adds Left_Ear and Right_Ear
		// as children of the Head definition.
		this.Left_Ear = Head.m_171324_("Left_Ear");
		this.Right_Ear = Head.m_171324_("Right_Ear");
		this.RightArm2 = root.m_171324_("RightArm2");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.Body = root.m_171324_("Body");
	}

	/**
	 * Builds the tree top-down: each m_171599_ call takes a name, a cube list and a pose, and its
	 * returned PartDefinition is kept wherever later calls hang children from it (Head, the ears,
	 * the arms and the legs).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The cubes are centred on x = -0.05 in Head's frame: the large block spans -18.05 to
		// 17.95, and the two 5-wide cubes span 2.95 to 7.95 and -8.05 to -3.05, with centres 5.45
		// and -5.55; the pose's x of 0.05 moves that centre to 0 in the root frame. Only the
		// second of those two cubes is wrapped in m_171480_ and m_171555_(false).
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-18.05F, -21.6614F, -17.4611F, 36.0F, 22.0F, 34.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 56).m_171488_(-9.05F, -10.6614F, -25.4611F, 18.0F, 11.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 0).m_171488_(-11.05F, 0.3386F, -17.4611F, 22.0F, 11.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 75).m_171488_(2.95F, -4.6614F, -27.4611F, 5.0F, 9.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 75).m_171480_().m_171488_(-8.05F, -4.6614F, -27.4611F, 5.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(140, 0).m_171488_(-5.05F, -28.6614F, -22.4611F, 10.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.05F, -46.9F, -13.2F));

		// Tusk_r1 and Golden_Tusk_r1 sit at x -11.05 and 11.45 with opposite signs on the fifth
		// pose argument; Golden_Tusk_r1's cube is 5 deep instead of 4.
		Head.m_171599_("Tusk_r1", CubeListBuilder.m_171558_().m_171514_(38, 75).m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.05F, -3.6614F, -19.4611F, 0.0F, 1.5708F, 0.0F));

		Head.m_171599_("Golden_Tusk_r1", CubeListBuilder.m_171558_().m_171514_(20, 75).m_171488_(-2.0F, -3.0F, -2.5F, 4.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.45F, -3.6614F, -19.4611F, 0.0F, -1.5708F, 0.0F));

		// Carries no cubes itself; its pose puts it at x 17.95, the edge of Head's large block
		// (-18.05 + 36), and Ear_r1 holds the cube.
		PartDefinition Left_Ear = Head.m_171599_("Left_Ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.95F, -13.1614F, -2.4611F));

		Left_Ear.m_171599_("Ear_r1", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171488_(-5.0F, -5.5F, -1.0F, 10.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 4.0F, 0.0F, 0.0F, -1.5708F, -0.2182F));

		// Placed at x -18.05, the opposite edge of Head's large block, with the same y and z as
		// Left_Ear.
		PartDefinition Right_Ear = Head.m_171599_("Right_Ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(-18.05F, -13.1614F, -2.4611F));

		// Reuses Ear_r1's m_171514_ values (52, 56) and cube size, wraps the cube in m_171480_ and
		// m_171555_(false), and negates the pose's x offset and its last two angles.
		Right_Ear.m_171599_("Ear_r2", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171480_().m_171488_(-5.0F, -5.5F, -1.0F, 10.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, 4.0F, 0.0F, 0.0F, 1.5708F, 0.2182F));

		// Holds no cubes; both children share the pivot (-6.1, -1.6104, -29.4167) and differ only
		// in the sign of the last pose angle.
		PartDefinition RightArm2 = partdefinition.m_171599_("RightArm2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-29.3F, -34.5F, -1.84F));

		// Two 4x9x6 cubes at z -10 and 4, a 22x40x22 block with CubeDeformation 0.5, and a
		// 22x22x19 block spanning y -39.3037 to -17.3037, ending exactly where the 40-tall block
		// starts.
		RightArm2.m_171599_("Finger_r1", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(4.1206F, 22.6963F, -10.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(262, 7).m_171488_(4.1206F, 22.6963F, 4.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(196, 0).m_171488_(-12.7794F, -17.3037F, -11.0F, 22.0F, 40.0F, 22.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 297).m_171488_(-12.7794F, -39.3037F, -9.0F, 22.0F, 22.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, -1.6104F, -29.4167F, -1.5708F, 0.0F, -1.5708F));

		RightArm2.m_171599_("Finger_r2", CubeListBuilder.m_171558_().m_171514_(262, 7).m_171488_(8.8794F, 22.6963F, -3.0F, 4.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1F, -1.6104F, -29.4167F, -1.5708F, 0.0F, 1.5708F));

		// Pivot x is 26.6 against RightArm2's -29.3, so the arms are not placed symmetrically; the
		// 0.0873 first angle matches Body's.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(26.6F, -34.85F, -1.5F, 0.0873F, 0.0F, 0.0F));

		// A 20x61x18 cube overlapped by a wider, shorter 24x36x22 cube that starts 0.2 higher, at
		// y -24.35.
		LeftArm.m_171599_("Leg_r1", CubeListBuilder.m_171558_().m_171514_(0, 218).m_171488_(-10.0F, -24.15F, -8.0F, 20.0F, 61.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(154, 216).m_171488_(-12.0F, -24.35F, -12.0F, 24.0F, 36.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, 10.9581F, -0.9587F, -1.5708F, -1.4835F, 1.5708F));

		// The leg pivots mirror at x -12.1 and 12.1; Leg_r2 and Leg_r3 share m_171514_ values (0,
		// 174) and cube size, with the child x offset (-3 vs 3) and middle angle negated, and only
		// the right-hand cube is wrapped in m_171480_ and m_171555_(false).
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-12.1F, 1.5F, 0.5F));

		RightLeg.m_171599_("Leg_r2", CubeListBuilder.m_171558_().m_171514_(0, 174).m_171480_().m_171488_(-12.0F, -11.5F, -10.5F, 24.0F, 23.0F, 21.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0F, 11.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(12.1F, 1.5F, 0.5F));

		LeftLeg.m_171599_("Leg_r3", CubeListBuilder.m_171558_().m_171514_(0, 174).m_171488_(-12.0F, -11.5F, -10.5F, 24.0F, 23.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 11.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		// The third cube repeats the first cube's origin, width and depth but is 64 tall instead
		// of 48, with CubeDeformation 2.0; the second cube starts at z 17.8333, 2 inside the first
		// cube's back face (-17.1667 + 37 = 19.8333).
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 89).m_171488_(-25.0F, -46.3333F, -17.1667F, 50.0F, 48.0F, 37.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 438).m_171488_(-32.0F, -53.8333F, 17.8333F, 64.0F, 55.0F, 19.0F, new CubeDeformation(0.0F))
		.m_171514_(174, 89).m_171488_(-25.0F, -46.3333F, -17.1667F, 50.0F, 64.0F, 37.0F, new CubeDeformation(2.0F)), PartPose.m_171423_(0.0F, -1.6667F, 0.1667F, 0.0873F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Sets no part fields, so nothing in the model varies with the entity or with any of these
	 * movement arguments.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The six calls cover every part added directly to the root; Left_Ear and Right_Ear are
		// not passed here because they sit under Head in the part tree.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
