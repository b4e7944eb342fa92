// Stand-in for Minecraft 1.12.2's net.minecraft.command.ServerCommandManager: plain replacement so the mod builds and runs.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class ServerCommandManager {
    private final MinecraftServer server;
    private final Map<String, ICommand> commands = new HashMap<>();

    public ServerCommandManager(MinecraftServer server) {
        this.server = server;
    }

    public ICommand registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            commands.putIfAbsent(alias, command);
        }
        return command;
    }

    // runs one command line; failures are reported to the sender; returns 1 on success, 0 otherwise
    public int executeCommand(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        String[] parts = line.split(" ");
        ICommand command = commands.get(parts[0]);
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        if (command == null) {
            sender.func_145747_a(new TextComponentString("Unknown command: " + parts[0]));
            return 0;
        }
        if (!command.func_184882_a(server, sender)) {
            sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
            return 0;
        }
        try {
            command.func_184881_a(server, sender, args);
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(format(e)));
            return 0;
        }
    }

    // no language files on the server: the message itself is the pattern its arguments fill
    private static String format(CommandException e) {
        try {
            return e.func_74844_a().length == 0 ? e.getMessage() : String.format(e.getMessage(), e.func_74844_a());
        } catch (IllegalFormatException ignored) {
            return e.getMessage();
        }
    }
}
