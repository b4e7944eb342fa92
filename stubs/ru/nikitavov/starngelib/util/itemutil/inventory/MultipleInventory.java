// Stand-in for StrangeLib's ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.util.itemutil.inventory;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** A view over a list of inventories: global slot i counts through them in order. */
public class MultipleInventory implements IItemHandlerModifiable {
    private final List<? extends IItemHandlerModifiable> inventories;

    public MultipleInventory(List<? extends IItemHandlerModifiable> inventories) {
        this.inventories = inventories;
    }

    private <R> R at(int slot, BiFunction<IItemHandlerModifiable, Integer, R> action) {
        int local = slot;
        for (IItemHandlerModifiable inventory : inventories) {
            if (local < inventory.getSlots()) return action.apply(inventory, local);
            local -= inventory.getSlots();
        }
        throw new IndexOutOfBoundsException("slot " + slot + " of " + getSlots());
    }

    @Override
    public int getSlots() {
        int slots = 0;
        for (IItemHandlerModifiable inventory : inventories) slots += inventory.getSlots();
        return slots;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return at(slot, IItemHandlerModifiable::getStackInSlot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        at(slot, (inventory, i) -> {
            inventory.setStackInSlot(i, stack);
            return null;
        });
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return at(slot, (inventory, i) -> inventory.extractItem(i, amount, simulate));
    }

    @Override
    public int getSlotLimit(int slot) {
        return at(slot, IItemHandlerModifiable::getSlotLimit);
    }
}
