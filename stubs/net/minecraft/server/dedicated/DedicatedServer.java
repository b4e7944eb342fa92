// Stand-in for Minecraft 1.12.2's net.minecraft.server.dedicated.DedicatedServer: plain replacement so the mod builds and runs.
package net.minecraft.server.dedicated;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class DedicatedServer extends MinecraftServer {
    public static DedicatedServer boot() {
        Loader.instance().loadMods(Side.SERVER);
        DedicatedServer server = new DedicatedServer();
        server.startServer();
        return server;
    }
}
