/*
 * Contract for side-specific proxies: four callbacks, one per mod lifecycle event, each receiving
 * the matching Forge event object so client and server implementations can behave differently.
 */
package net.evdatec.simplenecromancyredux;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxySimpleNecromancyReduxMod {
    void init(FMLInitializationEvent event);

    void preInit(FMLPreInitializationEvent event);

    void postInit(FMLPostInitializationEvent event);

    void serverLoad(FMLServerStartingEvent event);
}
