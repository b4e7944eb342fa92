// Stand-in for Minecraft 1.12.2's net.minecraft.block.ITileEntityProvider: plain replacement so the mod builds and runs.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
    TileEntity func_149915_a(World world, int meta);
}
