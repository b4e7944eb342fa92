// Stand-in for Forge 1.12.2's net.minecraftforge.client.settings.KeyConflictContext: plain replacement so the mod builds and runs.
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext {
    /** Active while no screen is open (the stand-in gives keys to the bindings only then). */
    IN_GAME
}
