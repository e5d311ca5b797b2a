/*
 * Builds the client-side look of the crawler mob. A nested handler registers, for the crawler
 * entity type, a mob renderer that pairs the Modelcrawler geometry with one fixed texture and a
 * 0.5 shadow size. Modelcrawler assembles four top-level parts in its constructor, and each part
 * holds one or more pre-tilted child parts that carry the boxes, added through the two
 * addBoxHelper overloads. func_225597_a_ swings the two arms from limb movement, and
 * func_225598_a_ draws the four parts, which draw their children with them.
 */
package net.evdatec.simplenecromancyredux.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.evdatec.simplenecromancyredux.entity.CrawlerEntity;

@OnlyIn(Dist.CLIENT)
public class CrawlerRenderer {


	/**
	 * registerModels is an instance method, so an instance of this class has to be registered on
	 * an event bus before the renderer gets set up.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CrawlerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelcrawler(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("simple_necromancy_redux:textures/tzzzzexture.png");
						}
					});
		}

	}

	/**
	 * Each cube_r field is a child that only supplies a fixed tilt for its boxes; the top-level
	 * part it is attached to sets its position and takes the animation.
	 */
	public static class Modelcrawler extends EntityModel<Entity> {
		private final ModelRenderer attackrighthand;
		private final ModelRenderer cube_r1;
		private final ModelRenderer body;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer head;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer lefthand;
		private final ModelRenderer cube_r7;

		public Modelcrawler() {
			field_78090_t = 64;
			field_78089_u = 64;

			attackrighthand = new ModelRenderer(this);
			attackrighthand.func_78793_a(-4.0F, 15.0F, -1.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(4.0F, 9.0F, 1.0F);
			attackrighthand.func_78792_a(cube_r1);
			// The tilt set on a child here is never changed later, because func_225597_a_ writes
			// only the x angle of lefthand and attackrighthand, so the baked pose survives
			// animation.
			setRotationAngle(cube_r1, -1.789F, 0.0F, 0.0F);
			// Every box in this constructor passes mirror false explicitly, so no box depends on a
			// flag left over from an earlier call.
			addBoxHelper(cube_r1, 0, 31, -7.0F, 1.0F, -10.0F, 3, 12, 3, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 19.0F, 5.0F);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 5.0F, -5.0F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.48F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 2, 4, 1.0F, -6.5F, 8.2F, 1, 0, 1, 0.0F, false);
			addBoxHelper(cube_r2, 2, 6, -2.0F, -6.5F, 8.2F, 1, 0, 1, 0.0F, false);
			addBoxHelper(cube_r2, 0, 0, -1.0F, -7.5F, 7.6F, 2, 2, 2, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 5.0F, -5.0F);
			body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 0, 0, -4.0F, -9.0F, -6.4F, 8, 4, 14, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 16.0F, -6.0F);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 9.0F, 6.0F);
			head.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.2182F, 0.0F, 0.0F);
			addBoxHelper(cube_r4, 4, 6, 2.5F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r4, 7, 5, 1.0F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r4, 7, 7, -0.5F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r4, 0, 8, -2.0F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r4, 4, 8, -3.5F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r4, 33, 35, -4.0F, -9.0F, -11.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(cube_r4, 37, 11, 3.0F, -9.0F, -11.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(cube_r4, 24, 23, -4.0F, -8.0F, -12.0F, 8, 1, 8, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 9.0F, 6.0F);
			head.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.3124F, 0.0F, 0.0F);
			addBoxHelper(cube_r5, 0, 4, 2.5F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r5, 4, 4, 1.0F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r5, 0, 6, -0.5F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r5, 6, 0, -2.0F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r5, 7, 3, -3.5F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 9.0F, 6.0F);
			head.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.3927F, 0.0F, 0.0F);
			addBoxHelper(cube_r6, 30, 0, 3.0F, -10.0F, -12.4F, 1, 3, 7, 0.0F, false);
			addBoxHelper(cube_r6, 24, 32, -4.0F, -10.0F, -12.4F, 1, 3, 7, 0.0F, false);
			addBoxHelper(cube_r6, 0, 18, -4.0F, -14.0F, -13.0F, 8, 5, 8, 0.0F, false);

			lefthand = new ModelRenderer(this);
			lefthand.func_78793_a(4.0F, 15.0F, -1.0F);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-4.0F, 9.0F, 1.0F);
			lefthand.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.6545F, 0.0F, 0.0F);
			addBoxHelper(cube_r7, 12, 31, 4.0F, -8.0F, -8.0F, 3, 12, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the four parents are drawn here and the children reach the buffer through them,
			// so a new part must be attached to one of these or added to this list.
			attackrighthand.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lefthand.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * All three angles are written, so passing 0 for y and z clears any earlier value rather
		 * than leaving it in place.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both angles scale with limbSwingAmount, so a crawler standing still (amount 0) gets
			// 0 on both arms whatever limbSwing is. The arms use different multipliers (1 and
			// 0.6662), so they do not stay in step as limbSwing grows.
			this.lefthand.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1.0F * limbSwingAmount;
			this.attackrighthand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;

		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Reuses whatever mirror flag the renderer currently holds, which is the value left by the
		// last call of the other overload on that renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {

		// The flag is set before the box is added so that the box is built with it; it then stays
		// on the renderer for later calls of the short overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
