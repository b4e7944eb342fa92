// Stand-in for Minecraft 1.12.2's net.minecraft.potion.Potion: plain replacement so the mod builds and runs.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
}
