// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.IRecipe: plain replacement so the mod builds and runs.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    ItemStack func_77571_b();
}
