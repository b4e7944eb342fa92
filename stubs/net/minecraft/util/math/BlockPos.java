// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.BlockPos: plain replacement so the mod builds and runs.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos func_177972_a(EnumFacing facing) {
        return new BlockPos(func_177958_n() + facing.getFrontOffsetX(), func_177956_o() + facing.getFrontOffsetY(),
                func_177952_p() + facing.getFrontOffsetZ());
    }
}
