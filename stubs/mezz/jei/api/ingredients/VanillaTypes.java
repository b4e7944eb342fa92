// Stand-in for JEI's mezz.jei.api.ingredients.VanillaTypes: plain replacement so the mod builds and runs.
package mezz.jei.api.ingredients;

import net.minecraft.item.ItemStack;

public final class VanillaTypes {
    public static final IIngredientType<ItemStack> ITEM = new IIngredientType<>() {
    };

    private VanillaTypes() {
    }
}
