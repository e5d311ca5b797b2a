/*
 * Client-side proxy that does work only during pre-initialization, where it registers the mod's
 * resource domain with the OBJ model loader. The init, post-init and server-start hooks are empty.
 */
package net.evdatec.simplenecromancyredux;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxySimpleNecromancyReduxMod implements IProxySimpleNecromancyReduxMod {
    @Override
    public void init(FMLInitializationEvent event) {
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // This runs in pre-initialization so the domain is registered before models are loaded;
        // otherwise .obj files in this domain would not go through the loader.
        OBJLoader.INSTANCE.addDomain("simple_necromancy_redux");
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
    }

    @Override
    public void serverLoad(FMLServerStartingEvent event) {
    }
}
