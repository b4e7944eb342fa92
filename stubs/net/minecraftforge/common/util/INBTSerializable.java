// Stand-in for Forge 1.12.2's net.minecraftforge.common.util.INBTSerializable: plain replacement so the mod builds and runs.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<NBT extends NBTBase> {
    NBT serializeNBT();

    void deserializeNBT(NBT nbt);
}
