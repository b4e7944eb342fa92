/*
 * Supplies default mod lifecycle hooks that an implementing class can override. Pre-initialisation
 * sets up networking, the favourite-visuals capability and event-bus registration of the
 * implementing object, and server start adds the hat command.
 */
package unnamed;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import su.selleria.decoratives.command.hats.CommandMyHat;
import su.selleria.decoratives.core.capability.hats.capability.FavouriteVisualsCapability;

public interface ModLifecycle {
    default void preInit(FMLPreInitializationEvent event) {
        NetworkHandler.register();
        FavouriteVisualsCapability.register();
        // Registers the implementing instance, so its annotated handlers receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    default void init(FMLInitializationEvent event) {
    }

    default void postInit(FMLPostInitializationEvent event) {
    }

    /**
     * Runs on the dedicated and the integrated server alike.
     */
    default void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandMyHat());
    }
}
