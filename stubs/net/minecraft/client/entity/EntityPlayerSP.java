// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityPlayerSP: plain replacement so the mod builds and runs.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public final Minecraft field_71159_c;

    /** inventory: the server player's, which this client player sees. */
    public EntityPlayerSP(Minecraft mc, World world, String name, InventoryPlayer inventory) {
        super(world, name, inventory);
        this.field_71159_c = mc;
    }

    /** sendChatMessage: the integrated server gets the line as this player's (a "/..." command runs as them). */
    public void func_71165_d(String message) {
        MinecraftServer server = field_71159_c.func_71401_C();
        EntityPlayerMP sender = server == null ? null : server.func_184103_al().func_152612_a(func_70005_c_());
        if (sender != null) {
            sender.field_71135_a.processChat(message);
        }
    }
}
