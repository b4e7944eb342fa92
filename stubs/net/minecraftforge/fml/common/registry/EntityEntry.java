// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.registry.EntityEntry: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.registry;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
}
