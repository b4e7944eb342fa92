// Stand-in for JEI's mezz.jei.startup.JeiStarter: plain replacement so the mod builds and runs (the ingredient list is what every registered item lists in its creative tab).
package mezz.jei.startup;

import java.util.Collection;
import java.util.List;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.ingredients.IngredientRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.RegistryManager;

public class JeiStarter {
    /** The ingredient list JEI shows; null until JEI starts. */
    public static IngredientRegistry ingredients;

    public static void start(List<IModPlugin> plugins) {
        ingredients = new IngredientRegistry();
        Collection<ItemStack> stacks = ingredients.getAllIngredients(VanillaTypes.ITEM);
        for (Item item : RegistryManager.ACTIVE.<Item>getRegistry(Item.class).getValues()) {
            if (item.func_77640_w() == null) continue;
            NonNullList<ItemStack> listed = NonNullList.create();
            item.func_150895_a(item.func_77640_w(), listed);
            stacks.addAll(listed);
        }
        IModRegistry registry = () -> ingredients;
        plugins.forEach(plugin -> plugin.register(registry));
        IJeiRuntime runtime = new IJeiRuntime() {
        };
        plugins.forEach(plugin -> plugin.onRuntimeAvailable(runtime));
    }
}
