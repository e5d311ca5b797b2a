/*
 * Registers the crawler entity's renderer, on the client only, when Forge fires the renderer
 * registration event on the mod event bus.
 */
package net.evdatec.simplenecromancyredux.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evdatec.simplenecromancyredux.client.renderer.CrawlerRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimpleNecromancyReduxModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// CrawlerRenderer::new is stored as a factory, and get() resolves the crawler type here,
		// so that entity type must already be registered.
		event.registerEntityRenderer(SimpleNecromancyReduxModEntities.CRAWLER.get(), CrawlerRenderer::new);
	}
}
