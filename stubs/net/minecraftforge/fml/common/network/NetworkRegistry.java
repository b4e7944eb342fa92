// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.NetworkRegistry: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, IGuiHandler> guiHandlers = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        return new SimpleNetworkWrapper(name);
    }

    /** mod is the mod's id or its @Mod instance. */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(modId(mod), handler);
    }

    /** The server side of a mod's GUI (a Container), or null. */
    public Object getRemoteGuiContainer(Object mod, EntityPlayer player, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(modId(mod));
        return handler == null ? null : handler.getServerGuiElement(id, player, world, x, y, z);
    }

    /** The client side of a mod's GUI (a GuiScreen), or null. */
    public Object getLocalGuiContainer(Object mod, EntityPlayer player, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(modId(mod));
        return handler == null ? null : handler.getClientGuiElement(id, player, world, x, y, z);
    }

    private static String modId(Object mod) {
        if (mod instanceof String) {
            return (String) mod;
        }
        Mod annotation = mod.getClass().getAnnotation(Mod.class);
        if (annotation == null) {
            throw new IllegalArgumentException("Not a mod: " + mod);
        }
        return annotation.modid();
    }
}
