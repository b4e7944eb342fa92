// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandException: plain replacement so the mod builds and runs.
package net.minecraft.command;

public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String message, Object... objects) {
        super(message);
        this.errorObjects = objects;
    }

    public Object[] func_74844_a() {
        return errorObjects;
    }
}
