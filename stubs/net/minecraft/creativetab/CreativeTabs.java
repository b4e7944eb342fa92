// Stand-in for Minecraft 1.12.2's net.minecraft.creativetab.CreativeTabs: plain replacement so the mod builds and runs.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.RegistryManager;

public abstract class CreativeTabs {
    /** Every tab made, in order (CREATIVE_TAB_ARRAY). */
    public static final List<CreativeTabs> TABS = new ArrayList<>();
    private final String label;
    private ItemStack icon = ItemStack.field_190927_a;

    public CreativeTabs(String label) {
        this.label = label;
        TABS.add(this);
    }

    /** displayAllRelevantItems: what every registered item lists for this tab. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : RegistryManager.ACTIVE.<Item>getRegistry(Item.class)) {
            item.func_150895_a(this, items);
        }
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
