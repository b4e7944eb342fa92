// Stand-in for Forge 1.12.2's net.minecraftforge.items.CapabilityItemHandler: plain replacement so the mod builds and runs.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    /** Registers the capability as Forge does at start; its storage keeps each slot's stack under the slot's number. */
    public static void register() throws ReflectiveOperationException {
        CapabilityManager.INSTANCE.injectLater(CapabilityItemHandler.class.getField("ITEM_HANDLER_CAPABILITY"));
        // Forge's storage writes a list of compounds, each tagged with its Slot number, where this
        // one writes a compound keyed by the slot number as text.
        CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
            @Override
            public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
                NBTTagCompound tag = new NBTTagCompound();
                for (int i = 0; i < instance.getSlots(); i++) {
                    if (!instance.getStackInSlot(i).func_190926_b()) {
                        tag.func_74782_a(Integer.toString(i), instance.getStackInSlot(i).func_77955_b(new NBTTagCompound()));
                    }
                }
                return tag;
            }

            @Override
            public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase nbt) {
                NBTTagCompound tag = (NBTTagCompound) nbt;
                for (int i = 0; i < instance.getSlots(); i++) {
                    String key = Integer.toString(i);
                    ((IItemHandlerModifiable) instance).setStackInSlot(i, tag.func_74764_b(key) ? new ItemStack(tag.func_74775_l(key)) : ItemStack.field_190927_a);
                }
            }
        }, () -> {
            // Forge's default factory makes an ItemStackHandler; this one throws.
            throw new UnsupportedOperationException("The stand-in has no default item handler");
        });
    }
}
