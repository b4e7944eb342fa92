// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.color.IBlockColor: plain replacement so the mod builds and runs.
package net.minecraft.client.renderer.color;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockColor {
    int func_186720_a(IBlockState state, @Nullable IBlockAccess worldIn, @Nullable BlockPos pos, int tintIndex);
}
