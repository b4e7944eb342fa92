// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.IInventory: plain replacement so the mod builds and runs.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    ItemStack func_70298_a(int index, int count);

    void func_70299_a(int index, ItemStack stack);

    int func_70297_j_();

    void func_70296_d();
}
