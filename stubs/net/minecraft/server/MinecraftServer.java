// Stand-in for Minecraft 1.12.2's net.minecraft.server.MinecraftServer: plain replacement so the mod builds and runs.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public abstract class MinecraftServer implements ICommandSender {
    public final WorldServer[] field_71305_c = {new WorldServer(this)};
    private final ServerCommandManager commandManager = new ServerCommandManager(this);
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<Runnable> scheduledTasks = new ArrayDeque<>();
    private Thread serverThread = Thread.currentThread();

    public void startServer() {
        serverThread = Thread.currentThread();
        FMLCommonHandler.instance().handleServerStarting(this);
    }

    public ServerCommandManager getCommandManager() {
        return commandManager;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public WorldServer func_71218_a(int dimension) {
        // Every dimension id gets the one world here, unlike Minecraft, which looks the dimension
        // up.
        return field_71305_c[0];
    }

    // runs the task now on the server thread, otherwise at the next tick
    public void func_152344_a(Runnable task) {
        if (Thread.currentThread() == serverThread) {
            task.run();
        } else {
            synchronized (scheduledTasks) {
                scheduledTasks.add(task);
            }
        }
    }

    public void tick() {
        Runnable task;
        while ((task = pollTask()) != null) {
            task.run();
        }
        for (WorldServer world : field_71305_c) {
            world.tick();
        }
    }

    private Runnable pollTask() {
        synchronized (scheduledTasks) {
            return scheduledTasks.poll();
        }
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        System.out.println(message.func_150260_c());
    }
}
