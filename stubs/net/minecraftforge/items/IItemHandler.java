// Stand-in for Forge 1.12.2's net.minecraftforge.items.IItemHandler: plain replacement so the mod builds and runs.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);
}
