// Stand-in for StrangeLib's ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.util.itemutil.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** A row of slots of up to 64 items (less for items that stack lower); input and output are not used here. */
public class CommonInventory implements IItemHandlerModifiable {
    private final ItemStack[] stacks;
    public final boolean canInsert;
    public final boolean canExtract;

    public CommonInventory(int size, boolean canInsert, boolean canExtract, boolean input, boolean output) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
        this.canInsert = canInsert;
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
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack current = stacks[slot];
        if (!canInsert || stack.func_190926_b()) return stack;
        if (!current.func_190926_b() && !(ItemStack.func_179545_c(current, stack) && ItemStack.func_77970_a(current, stack))) return stack;
        int room = Math.min(getSlotLimit(slot), stack.func_77976_d()) - current.func_190916_E();
        int moved = Math.min(room, stack.func_190916_E());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack placed = stack.func_77946_l();
            placed.func_190920_e(current.func_190916_E() + moved);
            stacks[slot] = placed;
        }
        if (moved == stack.func_190916_E()) return ItemStack.field_190927_a;
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest;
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
