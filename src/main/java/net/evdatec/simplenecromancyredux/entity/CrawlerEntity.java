/*
 * Defines the crawler mob: its two constructors, AI goals, sounds, drops and base attribute
 * builder. The packet constructor delegates to the typed one using the registered CRAWLER type, so
 * client-spawned and server-created crawlers are set up the same way. m_8099_ fills f_21345_ with
 * movement goals at priorities 1 to 7 and f_21346_ with targets at 8 and 9. Sound lookups go
 * through ForgeRegistries by vanilla husk and zombie names on each call.
 */
package net.evdatec.simplenecromancyredux.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModEntities;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModItems;

public class CrawlerEntity extends PathfinderMob {

	public CrawlerEntity(PlayMessages.SpawnEntity packet, Level world) {

		// The incoming packet's contents are not read; only the world is used.
		this(SimpleNecromancyReduxModEntities.CRAWLER.get(), world);
	}

	public CrawlerEntity(EntityType<CrawlerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The overridden reach is 4.0 plus the square of the target's m_20205_ value, so a target
		// reporting 0.6 gives 4.0 + 0.36 = 4.36.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		// Only the scythe item from the mod's item registry triggers this goal.
		this.f_21345_.m_25352_(5, new TemptGoal(this, 1, Ingredient.m_43929_(new ItemLike[]{SimpleNecromancyReduxModItems.SCYTHE_OF_DESECRATION.get()}), false));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, CrawlerEntity.class, 15F));
		this.f_21345_.m_25352_(7, new FollowMobGoal(this, 1, 10F, 5F));
		// Since CrawlerEntity extends PathfinderMob and not Monster, crawlers are not picked as
		// targets by the Monster entry below, while any Animal or Monster is.
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Animal.class, false, false));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Monster.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// The superclass drops are produced first, then one extra stack of Items.f_42583_ is added
		// on every call.
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(Items.f_42583_));
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// The pos and blockIn arguments are not used; every step plays the same husk sound at
		// 0.15F and 1.
		m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.step")), 0.15F, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Four values are layered on top of the base builder from Mob.m_21552_; the caller must
		// register the returned builder for the CRAWLER type.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		return builder;
	}

}
