// Stand-in for JEI's mezz.jei.api.IModRegistry: plain replacement so the mod builds and runs.
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientRegistry;

public interface IModRegistry {
    IIngredientRegistry getIngredientRegistry();
}
