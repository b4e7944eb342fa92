/*
 * Registers the FavouriteVisuals capability and attaches a new FavouriteVisuals to every player
 * entity through AttachCapabilitiesEvent. register must run before players are constructed,
 * because attachCapabilities hands the provider CAPABILITY as it stands, and Forge leaves that
 * null until then.
 */
package su.selleria.decoratives.core.capability.hats.capability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import su.selleria.decoratives.core.capability.hats.service.FavouriteVisuals;

import unnamed.CapabilityNbtProvider;
import unnamed.EmptyCapabilityStorage;

/**
 * Gives every player a FavouriteVisuals. The storage saves nothing, so favourites last until the
 * player leaves.
 */
@Mod.EventBusSubscriber(modid = "decoratives")
public final class FavouriteVisualsCapability {

    /** Forge fills this once register has run. */
    @CapabilityInject(FavouriteVisuals.class)
    public static final Capability<FavouriteVisuals> CAPABILITY = null;

    /**
     * Key the provider is attached under on the player; it must not clash with another capability
     * key on the same entity.
     */
    public static final ResourceLocation KEY = new ResourceLocation("decoratives", "favourite_visuals");

    private FavouriteVisualsCapability() {
    }

    public static void register() {
        CapabilityManager.INSTANCE.register(FavouriteVisuals.class, new EmptyCapabilityStorage<>(), FavouriteVisuals::new);
    }

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof EntityPlayer) {
            // Each player gets its own instance, so favourites are never shared between players.
            event.addCapability(KEY, new CapabilityNbtProvider<>(new FavouriteVisuals(), CAPABILITY));
        }
    }
}
