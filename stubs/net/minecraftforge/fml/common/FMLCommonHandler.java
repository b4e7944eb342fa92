// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.FMLCommonHandler: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.CLIENT;
    private volatile MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** The physical side this JVM runs. */
    public Side getSide() {
        return side;
    }

    void setSide(Side side) {
        this.side = side;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    /** Called by a server as it starts: fires FMLServerStartingEvent to the mods. */
    public void handleServerStarting(MinecraftServer server) {
        this.server = server;
        Loader.instance().fireModEvent(new FMLServerStartingEvent(server));
    }

    /** Shows a mod's client GUI element (a GuiScreen) on the client. */
    public void showGuiScreen(Object clientGuiElement) {
        if (side.isClient()) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) clientGuiElement);
        }
    }
}
