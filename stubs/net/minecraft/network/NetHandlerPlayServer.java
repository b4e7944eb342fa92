// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer: plain replacement so the mod builds and runs.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class NetHandlerPlayServer {
    private final MinecraftServer server;
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) {
        this.server = server;
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    /** A chat line from the player's client: "/..." runs as a command of the player, other text goes to every player as "<name> text". */
    public void processChat(String message) {
        if (message.startsWith("/")) {
            server.getCommandManager().executeCommand(field_147369_b, message);
            return;
        }
        ITextComponent line = new TextComponentString("<" + field_147369_b.func_70005_c_() + "> " + message);
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            player.func_145747_a(line);
        }
    }
}
