/*
 * Registers the crawler entity type and hands Forge its attributes. The class annotation puts
 * registerAttributes on the mod bus; it calls CRAWLER.get(), so it works only after the register
 * has created the type.
 */
package net.evdatec.simplenecromancyredux.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.evdatec.simplenecromancyredux.entity.CrawlerEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimpleNecromancyReduxModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "simple_necromancy_redux");
	public static final RegistryObject<EntityType<CrawlerEntity>> CRAWLER = REGISTRY.register("crawler", () -> EntityType.Builder.<CrawlerEntity>m_20704_(CrawlerEntity::new, MobCategory.CREATURE)
			.setCustomClientFactory(CrawlerEntity::new).m_20699_(0.7F, 0.9F).m_20712_("crawler"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(CRAWLER.get(), CrawlerEntity.createAttributes().m_22265_());
	}
}
