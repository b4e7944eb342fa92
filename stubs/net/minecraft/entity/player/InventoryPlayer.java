// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer: plain replacement so the mod builds and runs.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

// slots 0-35 main (0-8 the hotbar), 36-39 armour, 40 off hand
public class InventoryPlayer implements IInventory {
    /**
     * Maps the 41 slot indices onto the main, armour and off-hand lists; the held item is the main
     * slot numbered by field_70461_c.
     */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.withSize(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.withSize(1, ItemStack.field_190927_a);
    public int field_70461_c;
    private ItemStack mouseStack = ItemStack.field_190927_a;

    public ItemStack func_70448_g() {
        return field_70462_a.get(field_70461_c);
    }

    /** setItemStack / getItemStack: the stack held on the mouse in an open container. */
    public void func_70437_b(ItemStack stack) {
        mouseStack = stack;
    }

    public ItemStack func_70445_o() {
        return mouseStack;
    }

    private NonNullList<ItemStack> listFor(int index) {
        return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
    }

    private int offset(int index) {
        return index < 36 ? index : index < 40 ? index - 36 : index - 40;
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return listFor(index).get(offset(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        ItemStack taken = stack.func_77979_a(count);
        if (stack.func_190926_b()) {
            func_70299_a(index, ItemStack.field_190927_a);
        }
        return taken;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        listFor(index).set(offset(index), stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Does nothing here, while Minecraft's counts each change.
     */
    @Override
    public void func_70296_d() {
    }
}
