/*
 * JUnit tests that load the mod once and check what it registered, reaching each piece as the game
 * would: items and their tab, the spawn egg, the crawler's stats, spawn packet, goals, sounds and
 * drops, and the renderer's texture, model and animation. The loaded registries are shared by all
 * tests, while a test that records sounds or drops builds its own Level, so records don't mix
 * across tests.
 */
package net.evdatec.simplenecromancyredux;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.evdatec.simplenecromancyredux.client.model.Modelcrawler2;
import net.evdatec.simplenecromancyredux.client.renderer.CrawlerRenderer;
import net.evdatec.simplenecromancyredux.entity.CrawlerEntity;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModBlocks;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModEntities;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModTabs;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each test goes through the mod as the stand-in's Forge part loads it.
 */
class SimpleNecromancyReduxModTest {
	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load();
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(SimpleNecromancyReduxMod.MODID, name));
	}

	/**
	 * A name without a colon falls into the minecraft namespace, so entity.husk.ambient looks up
	 * minecraft:entity.husk.ambient.
	 */
	private static SoundEvent sound(String name) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name));
	}

	private static CrawlerEntity crawler(Level level) {
		return SimpleNecromancyReduxModEntities.CRAWLER.get().m_20615_(level);
	}

	private static Modelcrawler2<CrawlerEntity> model() {
		return ((CrawlerRenderer) ModLoader.createRenderer(SimpleNecromancyReduxModEntities.CRAWLER.get())).m_7200_();
	}

	@Test
	void itemsAreRegisteredInTheTab() {
		// Compared as a list, so getKeys must also yield the mod's ids in this order.
		List<String> names = List.of("soul_essence", "soul_powder", "scythe_of_desecration", "soul_rose", "crawler_spawn_egg", "soul_rose_item");
		assertEquals(names, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals(SimpleNecromancyReduxMod.MODID)).map(ResourceLocation::m_135815_).toList());
		CreativeModeTab tab = SimpleNecromancyReduxModTabs.TAB_SIMPLE_NECROMANCY;
		assertNotNull(tab);
		for (String name : names) {
			if (!name.equals("soul_rose")) {
				assertSame(tab, item(name).m_41471_(), name);
			}
		}
		// assertInstanceOf returns the cast item, so its block can be compared with the registered
		// soul_rose block.
		BlockItem soulRose = assertInstanceOf(BlockItem.class, item("soul_rose"));
		assertNull(soulRose.m_41471_());
		assertSame(SimpleNecromancyReduxModBlocks.SOUL_ROSE.get(), soulRose.m_40614_());
		assertSame(item("soul_powder"), tab.m_6976_().m_41720_());
		assertFalse(tab.hasSearchBar());
	}

	@Test
	void spawnEggCreatesACrawler() throws Exception {
		ForgeSpawnEggItem egg = assertInstanceOf(ForgeSpawnEggItem.class, item("crawler_spawn_egg"));
		// With a null tag the egg falls back to its default type, which must be the registered
		// crawler type.
		assertSame(SimpleNecromancyReduxModEntities.CRAWLER.get(), egg.m_43228_(null));
		CrawlerEntity crawler = assertInstanceOf(CrawlerEntity.class, egg.m_43228_(null).m_20615_(new Level()));
		assertSame(SimpleNecromancyReduxModEntities.CRAWLER.get(), crawler.m_6095_());
		assertEquals(0.7F, crawler.m_20205_());
		assertEquals(30, crawler.m_21133_(Attributes.f_22276_));
		assertEquals(0.3, crawler.m_21133_(Attributes.f_22279_));
		assertEquals(0, crawler.m_21133_(Attributes.f_22284_));
		assertEquals(4, crawler.m_21133_(Attributes.f_22281_));
		// f_21364_ is protected in Mob, so it is read by reflection after setAccessible; the
		// crawler must leave it at 0.
		Field xpReward = Mob.class.getDeclaredField("f_21364_");
		xpReward.setAccessible(true);
		assertEquals(0, xpReward.get(crawler));
		assertFalse(crawler.m_21525_());
		assertTrue(crawler.m_21532_());
		assertFalse(crawler.m_6785_(1000));
		assertSame(MobType.f_21640_, crawler.m_6336_());

		// The type's custom client factory must rebuild a CrawlerEntity of the same type from this
		// packet.
		PlayMessages.SpawnEntity packet = assertInstanceOf(PlayMessages.SpawnEntity.class, crawler.m_5654_());
		Entity copy = packet.getType().customClientSpawn(packet, new Level());
		assertInstanceOf(CrawlerEntity.class, copy);
		assertSame(SimpleNecromancyReduxModEntities.CRAWLER.get(), copy.m_6095_());
	}

	@Test
	void crawlerHasItsGoalsInPriorityOrder() throws Exception {
		CrawlerEntity crawler = crawler(new Level());
		// The goal set is copied to a list so goals can be picked by index; its order must match
		// kinds.
		List<WrappedGoal> goals = List.copyOf(crawler.f_21345_.m_148105_());
		List<Class<?>> kinds = List.of(MeleeAttackGoal.class, RandomStrollGoal.class, RandomLookAroundGoal.class, FloatGoal.class, TemptGoal.class, LookAtPlayerGoal.class, FollowMobGoal.class);
		assertEquals(kinds.size(), goals.size());
		// Goal i must carry priority i + 1, so priorities run 1 to 7, e.g. FloatGoal at index 3
		// has priority 4.
		for (int i = 0; i < kinds.size(); i++) {
			assertEquals(i + 1, goals.get(i).m_26012_());
			assertInstanceOf(kinds.get(i), goals.get(i).m_26015_());
		}
		List<WrappedGoal> targets = List.copyOf(crawler.f_21346_.m_148105_());
		// Target goals follow at priorities 8 and 9, the first aimed at Animal and the second at
		// Monster.
		assertEquals(List.of(8, 9), targets.stream().map(WrappedGoal::m_26012_).toList());
		assertEquals(List.of(Animal.class, Monster.class), targets.stream().map(goal -> ((NearestAttackableTargetGoal<?>) goal.m_26015_()).targetType).toList());

		// Index 4, priority 5: the tempt goal accepts a scythe stack but not soul powder.
		TemptGoal tempt = (TemptGoal) goals.get(4).m_26015_();
		assertTrue(tempt.items.test(new ItemStack(item("scythe_of_desecration"))));
		assertFalse(tempt.items.test(new ItemStack(item("soul_powder"))));
		LookAtPlayerGoal look = (LookAtPlayerGoal) goals.get(5).m_26015_();
		assertEquals(CrawlerEntity.class, look.lookAtType);
		assertEquals(15, look.lookDistance);
		// m_6639_ is protected, so it is called by reflection; the expected 4.0 + 0.7 * 0.7 = 4.49
		// is 4 plus the crawler's width squared, within 1e-6.
		Method reach = MeleeAttackGoal.class.getDeclaredMethod("m_6639_", LivingEntity.class);
		reach.setAccessible(true);
		assertEquals(4.0 + 0.7 * 0.7, (double) reach.invoke(goals.get(0).m_26015_(), crawler), 1e-6);
	}

	@Test
	void crawlerDropsRottenFleshOnEveryDeathAndPlaysItsSounds() {
		Level level = new Level();
		CrawlerEntity crawler = crawler(level);
		// Two deaths from different sources must each drop one stack of Items.f_42583_, and the
		// level keeps both in order.
		crawler.m_6667_(DamageSource.f_19318_);
		crawler.m_6667_(new DamageSource("fall"));
		assertEquals(List.of(Items.f_42583_, Items.f_42583_), level.drops.stream().map(ItemStack::m_41720_).toList());

		assertSame(sound("entity.husk.ambient"), crawler.m_7515_());
		// The step passes a null block state and must record only husk step at volume 0.15, so
		// reading the ambient sound played nothing.
		crawler.m_7355_(new BlockPos(0, 0, 0), null);
		assertEquals(List.of(new Level.PlayedSound(sound("entity.husk.step"), 0.15F, 1.0F)), level.sounds);
		assertSame(sound("entity.zombie.hurt"), crawler.m_7975_(DamageSource.f_19318_));
		assertSame(sound("entity.zombie.death"), crawler.m_5592_());
	}

	@Test
	void rendererDrawsTheBakedModelWithItsTexture() throws Exception {
		CrawlerRenderer renderer = assertInstanceOf(CrawlerRenderer.class, ModLoader.createRenderer(SimpleNecromancyReduxModEntities.CRAWLER.get()));
		// f_114477_ is protected in EntityRenderer, so reflection reads it; the renderer must pass
		// 0.5 up its constructors.
		Field shadowRadius = EntityRenderer.class.getDeclaredField("f_114477_");
		shadowRadius.setAccessible(true);
		assertEquals(0.5F, shadowRadius.get(renderer));
		// Asked with a null entity, so the texture must not depend on the entity.
		ResourceLocation texture = renderer.m_5478_(null);
		assertEquals(new ResourceLocation(SimpleNecromancyReduxMod.MODID, "textures/tzzzzexture.png"), texture);
		assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()));
		int[] cubes = {0};
		// The buffer counts each cube drawn; 22 needs every part visible, as a hidden part skips
		// its cubes and children.
		assertInstanceOf(Modelcrawler2.class, renderer.m_7200_()).m_7695_(new PoseStack(), cube -> cubes[0]++, 0, 0, 1, 1, 1, 1);
		assertEquals(22, cubes[0]);
	}

	@Test
	void handsSwingOnlyWithLimbSwingAmount() {
		Modelcrawler2<CrawlerEntity> model = model();
		// With amount 0 both hands stay at x rotation 0 for any limbSwing, since each swing is
		// scaled by the amount.
		for (float limbSwing : new float[] {0.0F, 1.5F, 7.0F}) {
			model.m_6973_(null, limbSwing, 0.0F, 0, 0, 0);
			assertEquals(0, model.lefthand.f_104203_, 0);
			assertEquals(0, model.attackrighthand.f_104203_, 0);
		}
		// Age, yaw and pitch are nonzero, yet head and body must keep their baked pose.
		model.m_6973_(null, 1.5F, 0.8F, 20, 45, 30);
		// -cos(1.5) * 0.8 ≈ -0.0566.
		assertEquals(-Math.cos(1.5) * 0.8, model.lefthand.f_104203_, 1e-6);
		// The right hand uses rate 0.6662 and phase π: cos(0.6662 * 1.5 + π) * 0.8 = cos(4.1409) *
		// 0.8 ≈ -0.4327.
		assertEquals(Math.cos(0.6662 * 1.5 + Math.PI) * 0.8, model.attackrighthand.f_104203_, 1e-6);
		assertEquals(0, model.head.f_104203_, 0);
		assertEquals(16, model.head.f_104201_, 0);
		assertEquals(0, model.body.f_104203_, 0);
		assertEquals(19, model.body.f_104201_, 0);
		// m_171324_ throws if body has no child cube_r3; its x rotation must stay exactly -0.5236.
		assertEquals(-0.5236F, model.body.m_171324_("cube_r3").f_104203_, 0);
	}
}
