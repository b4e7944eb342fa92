// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.Ingredient: plain replacement so the mod builds and runs.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

/** The stacks one recipe slot accepts; metadata 32767 accepts any metadata, no stacks means an empty slot. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient();
    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack... stacks) {
        this.matchingStacks = stacks;
    }

    public static Ingredient fromStacks(ItemStack... stacks) {
        ItemStack[] copies = new ItemStack[stacks.length];
        for (int i = 0; i < stacks.length; i++) {
            copies[i] = stacks[i].func_77946_l();
        }
        return copies.length == 0 ? EMPTY : new Ingredient(copies);
    }

    public ItemStack[] getMatchingStacks() {
        return matchingStacks.clone();
    }

    @Override
    public boolean test(ItemStack stack) {
        if (matchingStacks.length == 0) {
            return stack.func_190926_b();
        }
        for (ItemStack s : matchingStacks) {
            if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == stack.func_77960_j())) {
                return true;
            }
        }
        return false;
    }
}
