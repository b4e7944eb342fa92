// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandBase: plain replacement so the mod builds and runs.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Resolves players by exact name only, where Minecraft's version also accepts target selectors and
 * UUIDs.
 */
public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    @Override
    public List<String> func_71514_a() {
        return Collections.emptyList();
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String name) throws PlayerNotFoundException {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(name);
        if (player == null) {
            throw new PlayerNotFoundException("commands.generic.player.notFound", name);
        }
        return player;
    }

    @Override
    public int compareTo(ICommand other) {
        return func_71517_b().compareTo(other.func_71517_b());
    }
}
