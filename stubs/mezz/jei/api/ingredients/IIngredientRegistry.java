// Stand-in for JEI's mezz.jei.api.ingredients.IIngredientRegistry: plain replacement so the mod builds and runs.
package mezz.jei.api.ingredients;

import java.util.Collection;

public interface IIngredientRegistry {
    <V> Collection<V> getAllIngredients(IIngredientType<V> ingredientType);

    <V> void removeIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients);
}
