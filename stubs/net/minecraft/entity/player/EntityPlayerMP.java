// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP: plain replacement so the mod builds and runs.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

/**
 * Chat sent to this player is kept in a list here instead of being sent to a client.
 */
public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_184102_h;
    public NetHandlerPlayServer field_71135_a;
    public final List<ITextComponent> receivedMessages = new ArrayList<>();

    public EntityPlayerMP(MinecraftServer server, WorldServer world, String name) {
        super(world, name);
        this.field_184102_h = server;
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    // only the server's op list grants commands
    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        Integer level = field_184102_h.func_184103_al().getOpLevel(func_70005_c_());
        return level != null && level >= permLevel;
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        receivedMessages.add(message);
    }
}
