/*
 * Registers crafting recipes for the concrete mirror blocks: one for the base variant and one per
 * dye colour, all with the same three-row shape.
 */
package unnamed;

import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

public class RecipeRegistrar {
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        // Expects at least one more variant than there are dye colours: index 0 is the base
        // mirror, and index i+1 is the mirror for colour i.
        BlockConcreteMirror[] blocks = BlockConcreteMirror.getVariants();
        event.getRegistry().register(RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_concrete_mirror"),
                new ItemStack(blocks[0]),
                "GGC",
                "GGC",
                "GGC",
                'G', new ItemStack(Blocks.field_150359_w),
                'C', new ItemStack(Blocks.field_192443_dR)));
        // Each coloured recipe uses metadata i for both ingredients, and its name ends with that
        // colour, which keeps the names distinct per colour.
        for (int i = 0; i < EnumDyeColor.values().length; i++) {
            event.getRegistry().register(RecipeHandler.createRecipe(new ResourceLocation("decoratives", "recipe_concrete_mirror" + "_" + EnumDyeColor.values()[i]),
                    new ItemStack(blocks[i + 1]),
                    "GGC",
                    "GGC",
                    "GGC",
                    'G', new ItemStack(Blocks.field_150399_cn, 1, i),
                    'C', new ItemStack(Blocks.field_192443_dR, 1, i)));

        }
    }
}
