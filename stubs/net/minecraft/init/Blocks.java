// Stand-in for Minecraft 1.12.2's net.minecraft.init.Blocks: plain replacement so the mod builds and runs.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/**
 * Each block is a bare Block with only a material, unlike Minecraft's own block classes for
 * cactus, soul_sand and others.
 */
public class Blocks {
    public static final Block field_150350_a = new BlockAir().setRegistryName("minecraft", "air");
    public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s), false);
    public static final Block field_150399_cn = register("stained_glass", new Block(Material.field_151592_s), true);
    public static final Block field_150405_ch = register("hardened_clay", new Block(Material.field_151576_e), false);
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151595_p), false);
    public static final Block field_150434_aF = register("cactus", new Block(Material.field_151585_k), false);
    public static final Block field_180401_cv = register("barrier", new Block(Material.field_175972_I), false);
    public static final Block field_192443_dR = register("concrete", new Block(Material.field_151576_e), true);
    public static final Block field_150328_O = register("red_flower", new Block(Material.field_151585_k), true);
    public static final Block field_150329_H = register("tallgrass", new Block(Material.field_151582_l), true);
    public static final Block field_150345_g = register("sapling", new Block(Material.field_151585_k), true);
    public static final Block field_150398_cm = register("double_plant", new Block(Material.field_151582_l), true);

    private static Block register(String name, Block block, boolean subtypes) {
        ResourceLocation id = new ResourceLocation(name);
        // The translation key is the registry path here, though Minecraft's key for soul_sand
        // differs.
        block.setRegistryName(id).func_149663_c(name);
        new ItemBlock(block).func_77627_a(subtypes).setRegistryName(id);
        return block;
    }
}
