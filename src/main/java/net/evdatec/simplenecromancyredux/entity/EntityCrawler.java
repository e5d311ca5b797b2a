/*
 * Registers a wolf-based mob named crawler and gives it client-side rendering. initElements queues
 * the entity entry, and the client-only preInit binds a renderer that draws Modelcrawler with one
 * fixed texture. EntityCustom extends EntityWolf, adds more movement goals and target goals,
 * replaces its sounds and dropped item, and sets its base attributes. Modelcrawler builds four
 * root parts once in its constructor, each holding tilted child boxes. It renders only those roots
 * and swings the two arm roots from the walk cycle on every frame.
 */
package net.evdatec.simplenecromancyredux.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.evdatec.simplenecromancyredux.ElementsSimpleNecromancyReduxMod;
import net.evdatec.simplenecromancyredux.item.ItemScytheOfDesecration;

@ElementsSimpleNecromancyReduxMod.ModElement.Tag
public class EntityCrawler extends ElementsSimpleNecromancyReduxMod.ModElement {
    /**
     * Numeric id sent with the registry name crawler; it must not repeat among this mod's entity
     * registrations.
     */
    public static final int ENTITYID = 1;
    public static final int ENTITYID_RANGED = 2;

    public EntityCrawler(ElementsSimpleNecromancyReduxMod instance) {
        super(instance, 14);
    }

    @Override
    public void initElements() {
        // Added as a lambda, so the entry is built only when the list's consumer invokes it, not
        // here. tracker(64, 3, true) tracks the entity within 64 blocks, sends updates every 3
        // ticks and includes velocity. egg(-1, -1) adds a spawn egg with both colours set to -1.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("simple_necromancy_redux", "crawler"), ENTITYID)
                .name("crawler").tracker(64, 3, true).egg(-1, -1).build());
    }

    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<Biome>();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The render manager calls this factory, and each RenderLiving it returns gets its own
        // Modelcrawler and a shadow size of 0.5.
        RenderingRegistry.registerEntityRenderingHandler(EntityCrawler.EntityCustom.class,
                renderManager -> {
                    return new RenderLiving(renderManager, new EntityCrawler.Modelcrawler(), 0.5F) {
                        // Returns the same texture location for every crawler, whatever entity is
                        // passed in.
                        protected ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("simple_necromancy_redux:textures/tzzzzexture.png");
                        }
                    };
                });
    }

    /**
     * Inherits EntityWolf's behaviour; only the methods below replace or extend it.
     */
    public static class EntityCustom extends EntityWolf {
        public EntityCustom(World world) {
            // The assignments after this call run once the wolf constructor has finished, so they
            // replace the values it set.
            super(world);
            this.func_70105_a(0.7F, 0.9F);
            this.field_70728_aV = 0;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        protected void func_184651_r() {
            // super runs first, so the wolf's own entries are registered and the ones below are
            // added to the same lists instead of replacing them. Goals go to field_70714_bg and
            // targets to field_70715_bh. A priority number orders entries only within its own
            // list, lower first, so goal 2 and target 3 never compete with each other.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, true));
            this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
            // true lets a hurt crawler call others for help; the empty Class array excludes no
            // types.
            this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
            // Follows a player holding the item read from a one-item ItemScytheOfDesecration.block
            // stack; false means player movement does not scare it away.
            this.field_70714_bg.func_75776_a(6,
                    new EntityAITempt(this, 1.0D, new ItemStack(ItemScytheOfDesecration.block, 1).func_77973_b(),
                            false));
            this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 15.0F));
            // Along with priorities 10, 11 and 12 below, targets are tried in the order zombies,
            // animals, ageable entities, then any mob. The two false flags turn off the
            // line-of-sight check and the nearby-only restriction.
            this.field_70715_bh.func_75776_a(8,
                    new EntityAINearestAttackableTarget(this, EntityZombie.class, false, false));
            this.field_70714_bg.func_75776_a(9, new EntityAIFollow(this, 1.0D, 10.0F, 5.0F));
            this.field_70715_bh.func_75776_a(10,
                    new EntityAINearestAttackableTarget(this, EntityAnimal.class, false, false));
            this.field_70715_bh.func_75776_a(11,
                    new EntityAINearestAttackableTarget(this, EntityAgeable.class, false, false));
            this.field_70715_bh.func_75776_a(12,
                    new EntityAINearestAttackableTarget(this, EntityMob.class, false, false));
        }

        /**
         * UNDEFINED means weapon bonuses aimed at undead or arthropods do not apply to this mob.
         */
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        protected boolean func_70692_ba() {
            return false;
        }

        /**
         * Builds a one-item stack only to read its item back, so the drop is exactly
         * Items.field_151078_bh.
         */
        protected Item func_146068_u() {
            return new ItemStack(Items.field_151078_bh, 1).func_77973_b();
        }

        /**
         * The ambient sound is looked up by registry name on every call, using the husk sound;
         * hurt and death below use the zombie sounds the same way.
         */
        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation("entity.husk.ambient"));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation("entity.zombie.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation("entity.zombie.death"));
        }

        protected float func_70599_aP() {
            return 1.0F;
        }

        protected void func_110147_ax() {
            // super runs first so these base values overwrite the inherited ones. Each attribute
            // is null-checked because func_110148_a can return null for an attribute the entity
            // never registered; the values set are 0, 0.3, 30 and 4.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4D);
        }
    }

    /**
     * Each root part is placed at its own pivot and owns child parts, which carry fixed tilts and
     * the actual boxes.
     */
    public static class Modelcrawler extends ModelBase {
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
            // A child pivot is relative to its parent, so (-4, 15, -1) plus (4, 9, 1) puts this
            // child at (0, 24, 0). Every child below lands on that same point, for example body
            // (0, 19, 5) plus (0, 5, -5).
            cube_r1.func_78793_a(4.0F, 9.0F, 1.0F);
            attackrighthand.func_78792_a(cube_r1);
            // -1.789 rad is about -102.5 degrees. The tilt sits on the child so the walk swing set
            // on attackrighthand adds to it rather than replacing it.
            setRotationAngle(cube_r1, -1.789F, 0.0F, 0.0F);
            cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 31, -7.0F, 1.0F, -10.0F, 3, 12, 3, 0.0F, false));

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 19.0F, 5.0F);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 5.0F, -5.0F);
            body.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.48F, 0.0F, 0.0F);
            // This box and the next have zero height, so each is a flat 1 by 1 plane.
            cube_r2.field_78804_l.add(new ModelBox(cube_r2, 2, 4, 1.0F, -6.5F, 8.2F, 1, 0, 1, 0.0F, false));
            cube_r2.field_78804_l.add(new ModelBox(cube_r2, 2, 6, -2.0F, -6.5F, 8.2F, 1, 0, 1, 0.0F, false));
            cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -1.0F, -7.5F, 7.6F, 2, 2, 2, 0.0F, false));

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 5.0F, -5.0F);
            body.func_78792_a(cube_r3);
            // -0.5236 rad is about -30 degrees, a little steeper than cube_r2's -0.48 (about
            // -27.5), so the trunk box and the small boxes tilt differently.
            setRotationAngle(cube_r3, -0.5236F, 0.0F, 0.0F);
            cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 0, -4.0F, -9.0F, -6.4F, 8, 4, 14, 0.0F, false));

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 16.0F, -6.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 9.0F, 6.0F);
            head.func_78792_a(cube_r4);
            // The head is split over three children with tilts of about -12.5, -17.9 and -22.5
            // degrees, all from the same pivot, so their rows of boxes fan out at different
            // angles.
            setRotationAngle(cube_r4, -0.2182F, 0.0F, 0.0F);
            // These five 1x1x1 boxes are spaced 1.5 apart along x, from 2.5 down to -3.5, forming
            // a row.
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 4, 6, 2.5F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false));
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 7, 5, 1.0F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false));
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 7, 7, -0.5F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false));
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 8, -2.0F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false));
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 4, 8, -3.5F, -9.0F, -12.0F, 1, 1, 1, 0.0F, false));
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 33, 35, -4.0F, -9.0F, -11.0F, 1, 1, 7, 0.0F, false));
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 37, 11, 3.0F, -9.0F, -11.0F, 1, 1, 7, 0.0F, false));
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 24, 23, -4.0F, -8.0F, -12.0F, 8, 1, 8, 0.0F, false));

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 9.0F, 6.0F);
            head.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.3124F, 0.0F, 0.0F);
            cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 4, 2.5F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false));
            cube_r5.field_78804_l.add(new ModelBox(cube_r5, 4, 4, 1.0F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false));
            cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 6, -0.5F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false));
            cube_r5.field_78804_l.add(new ModelBox(cube_r5, 6, 0, -2.0F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false));
            cube_r5.field_78804_l.add(new ModelBox(cube_r5, 7, 3, -3.5F, -10.0F, -12.3F, 1, 1, 1, 0.0F, false));

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 9.0F, 6.0F);
            head.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.3927F, 0.0F, 0.0F);
            cube_r6.field_78804_l.add(new ModelBox(cube_r6, 30, 0, 3.0F, -10.0F, -12.4F, 1, 3, 7, 0.0F, false));
            cube_r6.field_78804_l.add(new ModelBox(cube_r6, 24, 32, -4.0F, -10.0F, -12.4F, 1, 3, 7, 0.0F, false));
            cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 18, -4.0F, -14.0F, -13.0F, 8, 5, 8, 0.0F, false));

            lefthand = new ModelRenderer(this);
            lefthand.func_78793_a(4.0F, 15.0F, -1.0F);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-4.0F, 9.0F, 1.0F);
            lefthand.func_78792_a(cube_r7);
            // -0.6545 rad is about -37.5 degrees; as with the other arm, the tilt is on the child
            // so the swing on lefthand adds to it.
            setRotationAngle(cube_r7, -0.6545F, 0.0F, 0.0F);
            cube_r7.field_78804_l.add(new ModelBox(cube_r7, 12, 31, 4.0F, -8.0F, -8.0F, 3, 12, 3, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Only the four roots are rendered; each cube_r child is drawn as part of the root it
            // was attached to in the constructor.
            attackrighthand.func_78785_a(scale);
            body.func_78785_a(scale);
            head.func_78785_a(scale);
            lefthand.func_78785_a(scale);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // Angles are in radians.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            // The arms' x-rotation is overwritten on every frame from the walk cycle, and both are
            // 0 when limbSwingAmount is 0. With limbSwing 0 and amount 1, both come out as -1. At
            // limbSwing π the left arm is 1 while the right is about 0.5, because the right uses
            // rate 0.6662 and the left uses rate 1, so the arms drift in and out of step.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            this.lefthand.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.attackrighthand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}
