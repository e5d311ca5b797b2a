/*
 * Mod entry point. On construction it sets up the creative tab, then attaches the block, item and
 * entity deferred registers to the mod event bus, so their entries are created when Forge fires
 * each registry event.
 */
package net.evdatec.simplenecromancyredux;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModBlocks;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModEntities;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModItems;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModTabs;

@Mod(SimpleNecromancyReduxMod.MODID)
public class SimpleNecromancyReduxMod {
	/**
	 * The namespace of the mod's ids; the block and entity registers repeat it as a literal, so
	 * they must stay equal.
	 */
	public static final String MODID = "simple_necromancy_redux";

	public SimpleNecromancyReduxMod() {
		// The tab first: item suppliers read it when the item registry fires.
		SimpleNecromancyReduxModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SimpleNecromancyReduxModBlocks.REGISTRY.register(bus);
		SimpleNecromancyReduxModItems.REGISTRY.register(bus);
		SimpleNecromancyReduxModEntities.REGISTRY.register(bus);
	}
}
