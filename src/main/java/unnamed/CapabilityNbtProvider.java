/*
 * Wraps one capability instance with its Capability key so it can be attached to an object and
 * saved as NBT. The lookup methods answer only for that exact key, compared by reference, and hand
 * back the stored instance cast to the requested type. serializeNBT and deserializeNBT pass
 * through save and load, which let the capability's own storage write or read the instance with a
 * null facing.
 */
package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class CapabilityNbtProvider<C> implements ICapabilitySerializable<NBTBase> {

    protected C value;
    protected Capability<C> capability;

    public CapabilityNbtProvider(C value, Capability<C> capability) {
        this.capability = capability;
        this.value = value;
    }

    public void load(NBTTagCompound nbt) {
        capability.readNBT(value, null, nbt);
    }

    public NBTTagCompound save() {
        // The cast expects the capability's storage to write a compound tag; any other tag type
        // throws ClassCastException here.
        return (NBTTagCompound) capability.writeNBT(value, null);
    }

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing enumFacing) {
        return capability == this.capability;
    }

    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing enumFacing) {
        // Returns null for any other key or when no key was given.
        return this.capability != null && capability == this.capability ? this.capability.cast(value) : null;
    }

    @Override
    public void deserializeNBT(NBTBase nbtBase) {
        load((NBTTagCompound) nbtBase);
    }

    @Override
    public NBTBase serializeNBT() {
        return save();
    }
}
