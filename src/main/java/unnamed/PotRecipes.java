/*
 * Registers six shaped recipes, one for each potted decoration, in a single registerAll call.
 * Every recipe has its own id in the decoratives namespace and a bottom row that puts an emerald
 * on each side of a flower pot. Each output is one item.
 */
package unnamed;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

/**
 * Provides only the static register method, which the recipe registry event passes in.
 */
public class PotRecipes
{
    /**
     * Receives the recipe registry event and adds all six recipes to its registry in one step.
     */
    public static void register(RegistryEvent.Register<IRecipe> event)
    {
        // The third ItemStack argument picks a block variant by metadata, so the same block with
        // metadata 4 and 5 gives two different ingredients. The second and the bonsai recipe use
        // two rows, so their grid is three wide and two tall, while the others use all three rows.
        // The fourth recipe uses lowercase f and uppercase F as separate keys, since key letters
        // are case sensitive.
        event.getRegistry().registerAll(
                // Flower pot
            RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_flower_pot"), new ItemStack(DecorativeRegistry.DecorativeObjectHolder.FLOWER_POT),
                "F F",
                " F ",
                "EPE",
                'F', new ItemStack(Blocks.field_150398_cm, 1, 4),  // Rose bush
                'E', "gemEmerald",
                'P', new ItemStack(Items.field_151162_bE)),         // Flower pot
                // Flower pot 2
            RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_flower_pot2"), new ItemStack(DecorativeRegistry.DecorativeObjectHolder.FLOWER_POT2),
                "GFG",
                "EPE",
                'G', new ItemStack(Blocks.field_150329_H, 1, 1),  // Tall Grass
                'F', new ItemStack(Blocks.field_150328_O, 1, 2),  // Allium
                'E', "gemEmerald",
                'P', new ItemStack(Items.field_151162_bE)),         // Flower pot
                // Flower pot 3
            RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_flower_pot3"), new ItemStack(DecorativeRegistry.DecorativeObjectHolder.FLOWER_POT3),
                "F F",
                " F ",
                "EPE",
                'F', new ItemStack(Blocks.field_150398_cm, 1, 5),  // Peony
                'E', "gemEmerald",
                'P', new ItemStack(Items.field_151162_bE)),         // Flower pot
                // Flower pot 4
            RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_flower_pot4"), new ItemStack(DecorativeRegistry.DecorativeObjectHolder.FLOWER_POT4),
                " f ",
                "F F",
                "EPE",
                'f', new ItemStack(Blocks.field_150328_O, 1, 2),  // Allium
                'F', new ItemStack(Blocks.field_150398_cm, 1, 1),  // Lilac
                'E', "gemEmerald",
                'P', new ItemStack(Items.field_151162_bE)),         // Flower pot
                // Cactus pot
            RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_cactus_pot"), new ItemStack(DecorativeRegistry.DecorativeObjectHolder.CACTUS),
                " C ",
                " C ",
                "EPE",
                'C', new ItemStack(Blocks.field_150434_aF),        // Cactus
                'E', "gemEmerald",
                'P', new ItemStack(Items.field_151162_bE)),         // Flower pot
                // Bonsai pot
            RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_bonsai_pot"), new ItemStack(DecorativeRegistry.DecorativeObjectHolder.BONSAI_POT),
                "GSG",
                "EPE",
                'G', new ItemStack(Blocks.field_150329_H, 1, 2),  // Fern
                'S', new ItemStack(Blocks.field_150345_g, 1, 3),  // Jungle sapling
                'E', "gemEmerald",
                'P', new ItemStack(Items.field_151162_bE))          // Flower pot
        );
    }
}
