// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer: plain replacement so the mod builds and runs.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer {
    private final MinecraftServer server;
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) {
        this.server = server;
        this.field_147369_b = player;
        player.field_71135_a = this;
    }
}
