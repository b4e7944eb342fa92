// Stand-in for JEI's mezz.jei.ingredients.IngredientRegistry: plain replacement so the mod builds and runs.
package mezz.jei.ingredients;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.item.ItemStack;

/** The live ingredient list per type, which the host fills. Stacks match on item, metadata and tag. */
public class IngredientRegistry implements IIngredientRegistry {
    private final Map<IIngredientType<?>, Collection<?>> ingredients = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <V> Collection<V> getAllIngredients(IIngredientType<V> type) {
        return (Collection<V>) ingredients.computeIfAbsent(type, t -> new ArrayList<V>());
    }

    @Override
    public <V> void removeIngredientsAtRuntime(IIngredientType<V> type, Collection<V> removed) {
        getAllIngredients(type).removeIf(ingredient -> removed.stream().anyMatch(other -> same(ingredient, other)));
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof ItemStack && b instanceof ItemStack) {
            return ItemStack.func_179545_c((ItemStack) a, (ItemStack) b) && ItemStack.func_77970_a((ItemStack) a, (ItemStack) b);
        }
        return Objects.equals(a, b);
    }
}
