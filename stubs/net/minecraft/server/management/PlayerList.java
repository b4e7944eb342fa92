// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerList: plain replacement so the mod builds and runs.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<EntityPlayerMP> players = new ArrayList<>();
    private final Map<String, Integer> ops = new HashMap<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public EntityPlayerMP func_148545_a(String name) {
        EntityPlayerMP player = new EntityPlayerMP(server, server.func_71218_a(0), name);
        new NetHandlerPlayServer(server, player);
        return player;
    }

    public void func_72377_c(EntityPlayerMP player) {
        players.add(player);
        player.func_71121_q().field_73010_i.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public List<EntityPlayerMP> func_181057_v() {
        // Returns a read-only view here; Minecraft returns its live, modifiable player list.
        return Collections.unmodifiableList(players);
    }

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : players) {
            if (player.func_70005_c_().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public void addOp(String name, int level) {
        ops.put(name.toLowerCase(Locale.ROOT), level);
    }

    public void removeOp(String name) {
        ops.remove(name.toLowerCase(Locale.ROOT));
    }

    // the op level of the named player, null when not an op
    public Integer getOpLevel(String name) {
        return ops.get(name.toLowerCase(Locale.ROOT));
    }
}
