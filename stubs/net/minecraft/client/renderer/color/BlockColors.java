// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.color.BlockColors: plain replacement so the mod builds and runs.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockColors {
    private final Map<Block, IBlockColor> colors = new HashMap<>();

    public void func_186722_a(IBlockColor color, Block... blocks) {
        for (Block block : blocks) colors.put(block, color);
    }

    /** colorMultiplier: the registered handler's colour, -1 (no tint) without one. */
    public int func_186724_a(IBlockState state, IBlockAccess world, BlockPos pos, int tintIndex) {
        IBlockColor color = colors.get(state.func_177230_c());
        return color == null ? -1 : color.func_186720_a(state, world, pos, tintIndex);
    }
}
