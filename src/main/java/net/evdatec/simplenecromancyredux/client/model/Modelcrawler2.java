/*
 * Defines the crawler's jointed mesh and drives its two arms from walk motion. createBodyLayer
 * builds four top-level parts (attackrighthand, body, head, lefthand), each an empty cube list
 * with only a pivot, and hangs all the actual boxes on cube_r1..cube_r7 children. The constructor
 * must then look those four parts up from the baked root by the same string names. m_7695_ draws
 * the four parts each frame, and m_6973_ overwrites the hands' f_104203_ from limbSwing
 * beforehand, leaving body and head unanimated.
 */
package net.evdatec.simplenecromancyredux.client.model;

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

/**
 * The generic T lets any Entity subtype use this mesh; CrawlerRenderer binds it to CrawlerEntity.
 */
public class Modelcrawler2<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("simple_necromancy_redux", "modelcrawler_2"), "main");
	/**
	 * Each part field is filled once in the constructor; only the two hand fields are touched
	 * again, in m_6973_.
	 */
	public final ModelPart attackrighthand;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart lefthand;

	/**
	 * The four lookup strings must match exactly the names given to the top-level parts in
	 * createBodyLayer, or the fields will not point at the built geometry.
	 */
	public Modelcrawler2(ModelPart root) {
		this.attackrighthand = root.m_171324_("attackrighthand");
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.lefthand = root.m_171324_("lefthand");
	}

	/**
	 * Each child's offset cancels its parent's pivot, so all cubes were authored around one shared
	 * point: attackrighthand (-4,15,-1)+(4,9,1), body (0,19,5)+(0,5,-5), head (0,16,-6)+(0,9,6)
	 * and lefthand (4,15,-1)+(-4,9,1) all sum to (0,24,0).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition attackrighthand = partdefinition.m_171599_("attackrighthand", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, 15.0F, -1.0F));

		// The arm box gets its tilt from the child's -1.789 rotation value, so when m_6973_
		// changes the parent it swings around the pivot (-4,15,-1) rather than the box's own
		// corner.
		attackrighthand.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-7.0F, 1.0F, -10.0F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 9.0F, 1.0F, -1.789F, 0.0F, 0.0F));

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 19.0F, 5.0F));

		// cube_r2 and cube_r3 share the offset (0,5,-5) but differ in first rotation value (-0.48
		// against -0.5236), so these three small boxes sit at a slightly different tilt from the
		// large torso box.
		body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(2, 4).m_171488_(1.0F, -6.5F, 8.2F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 6).m_171488_(-2.0F, -6.5F, 8.2F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.0F, -7.5F, 7.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, -5.0F, -0.48F, 0.0F, 0.0F));

		body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -9.0F, -6.4F, 8.0F, 4.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, -5.0F, -0.5236F, 0.0F, 0.0F));

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 16.0F, -6.0F));

		// All three head children use the same offset (0,9,6) with first rotation values -0.2182,
		// -0.3124 and -0.3927, so the rows of 1x1x1 boxes and the larger head block are tilted by
		// steadily larger amounts.
		head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(4, 6).m_171488_(2.5F, -9.0F, -12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 5).m_171488_(1.0F, -9.0F, -12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 7).m_171488_(-0.5F, -9.0F, -12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 8).m_171488_(-2.0F, -9.0F, -12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 8).m_171488_(-3.5F, -9.0F, -12.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 35).m_171488_(-4.0F, -9.0F, -11.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 11).m_171488_(3.0F, -9.0F, -11.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 23).m_171488_(-4.0F, -8.0F, -12.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.0F, 6.0F, -0.2182F, 0.0F, 0.0F));

		head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(2.5F, -10.0F, -12.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 4).m_171488_(1.0F, -10.0F, -12.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-0.5F, -10.0F, -12.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 0).m_171488_(-2.0F, -10.0F, -12.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 3).m_171488_(-3.5F, -10.0F, -12.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.0F, 6.0F, -0.3124F, 0.0F, 0.0F));

		head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(3.0F, -10.0F, -12.4F, 1.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 32).m_171488_(-4.0F, -10.0F, -12.4F, 1.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(-4.0F, -14.0F, -13.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.0F, 6.0F, -0.3927F, 0.0F, 0.0F));

		PartDefinition lefthand = partdefinition.m_171599_("lefthand", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, 15.0F, -1.0F));

		// The left arm box mirrors the right one's size (3x12x3) but uses a different first
		// rotation value (-0.6545), so the two arms rest at different angles before any walk
		// motion.
		lefthand.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(12, 31).m_171488_(4.0F, -8.0F, -8.0F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 9.0F, 1.0F, -0.6545F, 0.0F, 0.0F));

		// Both 64 arguments go with the texture offsets passed to each m_171514_ call above, all
		// of which stay within 0..37.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the four top-level parts are drawn; the cube_r children are reached through the
		// parents they were attached to, so a new top-level part must also be added here.
		attackrighthand.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lefthand.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both hand values scale with limbSwingAmount, so at limbSwingAmount 0 both become 0 and
		// the arms fall back to their child rotations alone.
		this.lefthand.f_104203_ = Mth.m_14089_(limbSwing*1F)*-1F *limbSwingAmount;
		// The right hand's argument uses 0.6662 times limbSwing plus π, while the left uses
		// limbSwing unscaled and negated, so the two arms do not move in lockstep.
		this.attackrighthand.f_104203_ = Mth.m_14089_(0.6662F * limbSwing+(float) Math.PI) *limbSwingAmount;
	}
}
