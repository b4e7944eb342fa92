// Stand-in for Minecraft 1.12.2's net.minecraft.command.PlayerNotFoundException: plain replacement so the mod builds and runs.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException(String message, Object... args) {
        super(message, args);
    }
}
