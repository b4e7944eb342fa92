// Stand-in for Forge 1.12.2's net.minecraftforge.common.capabilities.Capability: plain replacement so the mod builds and runs.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public class Capability<T> {
    public interface IStorage<T> {
        @Nullable
        NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

        void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
    }

    private final IStorage<T> storage;

    /**
     * Holds only the storage, while Forge's Capability also keeps a name and a factory for getName
     * and getDefaultInstance.
     */
    Capability(IStorage<T> storage) {
        this.storage = storage;
    }

    public void readNBT(T instance, EnumFacing side, NBTBase nbt) {
        storage.readNBT(this, instance, side, nbt);
    }

    @Nullable
    public NBTBase writeNBT(T instance, EnumFacing side) {
        return storage.writeNBT(this, instance, side);
    }

    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) {
        return (R) instance;
    }
}
