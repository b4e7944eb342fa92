/*
 * Registers one shaped crafting recipe that yields four decorative gates.
 */
package unnamed;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

public class GateRecipes {

    public static void register(RegistryEvent.Register<IRecipe> event) {
        // The three strings give the grid rows, and each letter after them is paired with its
        // ingredient, either an item stack or a name string.
        event.getRegistry().register(
            RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_decorative_gate"), new ItemStack(DecorativeRegistry.DecorativeObjectHolder.DECORATIVE_GATE, 4),
                "GHG",
                "CEC",
                "GSG",
                'G', "ingotGold",
                'H', new ItemStack(Blocks.field_150405_ch),
                'C', new ItemStack(Items.field_151107_aW),
                'E', "gemEmerald",
                'S', new ItemStack(Blocks.field_150425_aM))
        );
    }
}
