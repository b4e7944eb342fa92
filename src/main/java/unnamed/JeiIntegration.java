/*
 * A JEI plugin that keeps the registry JEI passes to register and, once the runtime is ready,
 * removes every item in hiddenItems from JEI's ingredient list as single stacks.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.VanillaTypes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@JEIPlugin
public class JeiIntegration implements IModPlugin {
    public static final Set<Item> hiddenItems = new HashSet<>();
    public static IModRegistry modRegistry;

    @Override
    public void register(IModRegistry modRegistry) {
        JeiIntegration.modRegistry = modRegistry;
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        hideItems();
    }

    /**
     * This needs register to have run first, or modRegistry is still null; items added to the set
     * afterwards are hidden only by another call.
     */
    public static void hideItems() {
        modRegistry.getIngredientRegistry().removeIngredientsAtRuntime(VanillaTypes.ITEM, hiddenItems.stream().map(ItemStack::new).collect(Collectors.toList()));
    }
}
