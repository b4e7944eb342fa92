// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityPlayerSP: plain replacement so the mod builds and runs.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public final Minecraft field_71159_c;
    /** The chat lines this player sent, oldest first. */
    public final List<String> sentMessages = new ArrayList<>();

    public EntityPlayerSP(Minecraft mc, World world, String name) {
        super(world, name);
        this.field_71159_c = mc;
    }

    /** sendChatMessage: a command ("/...") runs on the integrated server as this player's server side. */
    public void func_71165_d(String message) {
        sentMessages.add(message);
        MinecraftServer server = field_71159_c.func_71401_C();
        EntityPlayerMP sender = server == null ? null : server.func_184103_al().func_152612_a(func_70005_c_());
        if (sender != null && message.startsWith("/")) {
            server.getCommandManager().executeCommand(sender, message);
        }
    }
}
