// Stand-in for Forge 1.12.2's net.minecraftforge.oredict.OreDictionary: plain replacement so the mod builds and runs.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, NonNullList<ItemStack>> ores = new HashMap<>();

    static {
        registerOre("ingotGold", new ItemStack(Items.field_151043_k));
        registerOre("gemEmerald", new ItemStack(Items.field_151166_bC));
    }

    public static void registerOre(String name, ItemStack ore) {
        getOres(name).add(ore.func_77946_l());
    }

    /** The stacks registered under name (a new empty list for an unknown name). */
    public static NonNullList<ItemStack> getOres(String name) {
        return ores.computeIfAbsent(name, n -> NonNullList.create());
    }
}
