// Stand-in for Minecraft 1.12.2's net.minecraft.creativetab.CreativeTabs: plain replacement so the mod builds and runs.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
        private final String label;
    private ItemStack icon = ItemStack.field_190927_a;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public String func_78013_b() {
        return label;
    }

    public ItemStack func_151244_d() {
        if (icon.func_190926_b()) {
            icon = func_78016_d();
        }
        return icon;
    }

    public abstract ItemStack func_78016_d();
}
