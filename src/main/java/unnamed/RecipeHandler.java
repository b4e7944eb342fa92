/*
 * Hooks the recipe registry event to register the mod's recipe groups, and offers a helper for
 * building shaped ore-dictionary recipes.
 */
package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod.EventBusSubscriber(modid = "decoratives")
public class RecipeHandler {

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        // Gate, mirror and decoration recipes are registered in this order within one event.
        GateRecipes.register(event);
        RecipeRegistrar.registerRecipes(event);
        PotRecipes.register(event);
    }

    public static ShapedOreRecipe createRecipe(ResourceLocation location, ItemStack itemStack, Object... objects) {
        // The location serves as both the recipe group and the registry name, so each call needs a
        // location distinct from every other recipe.
        ShapedOreRecipe recipe = new ShapedOreRecipe(location, itemStack, objects);
        recipe.setRegistryName(location);
        return recipe;
    }
}
