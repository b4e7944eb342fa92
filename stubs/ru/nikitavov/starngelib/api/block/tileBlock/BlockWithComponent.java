// Stand-in for StrangeLib's ru.nikitavov.starngelib.api.block.tileBlock.BlockWithComponent: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.api.block.tileBlock;

import java.util.function.BiFunction;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block named modid:name in the given tab, with its own item block (same registry name, for the
 * mod to register) and a tile factory that subclasses set.
 */
public abstract class BlockWithComponent<T extends TileEntity> extends Block {
    protected BiFunction<World, IBlockState, T> tileProvider;
    public final ItemBlock itemBlock;

    public BlockWithComponent(String modid, CreativeTabs tab, String name, Material material) {
        super(material);
        setRegistryName(modid, name);
        func_149663_c(modid + "." + name);
        func_149647_a(tab);
        itemBlock = new ItemBlock(this);
        itemBlock.setRegistryName(modid, name);
    }
}
