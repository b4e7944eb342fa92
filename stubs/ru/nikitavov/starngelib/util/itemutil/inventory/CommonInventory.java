// Stand-in for StrangeLib's ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.util.itemutil.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** A row of slots of up to 64 items; canInsert, input and output are not used here. */
public class CommonInventory implements IItemHandlerModifiable {
    private final ItemStack[] stacks;
    public final boolean canExtract;

    public CommonInventory(int size, boolean canInsert, boolean canExtract, boolean input, boolean output) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
        this.canExtract = canExtract;
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = stacks[slot];
        if (!canExtract || amount <= 0 || current.func_190926_b()) return ItemStack.field_190927_a;
        int taken = Math.min(amount, current.func_190916_E());
        ItemStack out = current.func_77946_l();
        out.func_190920_e(taken);
        if (!simulate) {
            ItemStack left = current.func_77946_l();
            left.func_190918_g(taken);
            stacks[slot] = left.func_190926_b() ? ItemStack.field_190927_a : left;
        }
        return out;
    }
}
