// Stand-in for Forge 1.12.2's net.minecraftforge.client.settings.IKeyConflictContext: plain replacement so the mod builds and runs.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
}
