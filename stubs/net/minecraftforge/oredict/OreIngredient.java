// Stand-in for Forge 1.12.2's net.minecraftforge.oredict.OreIngredient: plain replacement so the mod builds and runs.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

/** Accepts the stacks of one ore name. */
public class OreIngredient extends Ingredient {
    public OreIngredient(String ore) {
        super(OreDictionary.getOres(ore).toArray(new ItemStack[0]));
    }

    @Override
    public boolean test(ItemStack stack) {
        return !stack.func_190926_b() && super.test(stack);
    }
}
