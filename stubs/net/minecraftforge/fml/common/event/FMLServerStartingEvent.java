// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.event.FMLServerStartingEvent: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public void registerServerCommand(ICommand command) {
        server.getCommandManager().registerCommand(command);
    }
}
