// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTBase: plain replacement so the mod builds and runs.
package net.minecraft.nbt;

public abstract class NBTBase {
}
