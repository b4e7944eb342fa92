// Stand-in for Forge 1.12.2's net.minecraftforge.oredict.ShapedOreRecipe: plain replacement so the mod builds and runs.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack output;
    private final int width;
    private final NonNullList<Ingredient> input;

    /** recipe: [mirrored,] the pattern rows (Strings or a String[]), then pairs of a Character and its ItemStack, Item, Block, Ingredient or ore name. */
    public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
        // The group argument is dropped here, while Forge keeps it and returns it from getGroup.
        this.output = result.func_77946_l();
        // Only the position of a leading Boolean is used; its value is discarded, whereas Forge
        // stores it as the recipe's mirrored flag.
        int idx = recipe.length > 0 && recipe[0] instanceof Boolean ? 1 : 0; // mirrored: every recipe here may be mirrored
        List<String> rows = new ArrayList<>();
        if (idx < recipe.length && recipe[idx] instanceof String[] array) {
            rows.addAll(Arrays.asList(array));
            idx++;
        }
        for (; idx < recipe.length && recipe[idx] instanceof String row; idx++) {
            rows.add(row);
        }
        width = rows.isEmpty() ? 0 : rows.get(0).length();
        int height = rows.size();
        if (width == 0 || rows.stream().anyMatch(r -> r.length() != width)) {
            throw new RuntimeException("Invalid shaped ore recipe: no pattern or rows of different widths: " + Arrays.toString(recipe));
        }
        Map<Character, Ingredient> key = new HashMap<>();
        for (; idx < recipe.length; idx += 2) {
            if (!(recipe[idx] instanceof Character c) || c == ' ' || idx + 1 >= recipe.length) {
                throw new RuntimeException("Invalid shaped ore recipe: bad key entry at " + idx + ": " + Arrays.toString(recipe));
            }
            key.put(c, toIngredient(recipe[idx + 1], recipe));
        }
        input = NonNullList.withSize(width * height, Ingredient.EMPTY);
        Map<Character, Ingredient> unused = new HashMap<>(key);
        for (int i = 0; i < width * height; i++) {
            char c = rows.get(i / width).charAt(i % width);
            if (c != ' ') {
                if (!key.containsKey(c)) {
                    throw new RuntimeException("Pattern references symbol '" + c + "' but it's not defined in the key: " + Arrays.toString(recipe));
                }
                input.set(i, key.get(c));
                unused.remove(c);
            }
        }
        if (!unused.isEmpty()) {
            throw new RuntimeException("Key defines symbols that aren't used in pattern: " + unused.keySet() + ": " + Arrays.toString(recipe));
        }
    }

    private static Ingredient toIngredient(Object o, Object[] recipe) {
        if (o instanceof Ingredient i) {
            return i;
        } else if (o instanceof ItemStack stack) {
            return Ingredient.fromStacks(stack);
        } else if (o instanceof Item item) {
            return Ingredient.fromStacks(new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE));
        } else if (o instanceof Block block) {
            return Ingredient.fromStacks(new ItemStack(block, 1, OreDictionary.WILDCARD_VALUE));
        } else if (o instanceof String ore) {
            return new OreIngredient(ore);
        }
        throw new RuntimeException("Invalid shaped ore recipe: bad ingredient " + o + ": " + Arrays.toString(recipe));
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    public int getRecipeWidth() {
        return width;
    }

    /** The ingredient of each grid cell, row by row (Ingredient.EMPTY for a blank). */
    public NonNullList<Ingredient> getIngredients() {
        return input;
    }
}
