// Stand-in for Forge 1.12.2's net.minecraftforge.items.IItemHandlerModifiable: plain replacement so the mod builds and runs.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}
