/*
 * Registers the crawler model's layer definition, on the client only, when Forge asks mods for
 * their layer definitions.
 */
package net.evdatec.simplenecromancyredux.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evdatec.simplenecromancyredux.client.model.Modelcrawler2;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimpleNecromancyReduxModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		
		// createBodyLayer is passed as a supplier keyed by LAYER_LOCATION, so the layer is built
		// only when the game requests it.
		event.registerLayerDefinition(Modelcrawler2.LAYER_LOCATION, Modelcrawler2::createBodyLayer);

	}
}
