// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemBlock: plain replacement so the mod builds and runs.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        field_179220_a.put(block, this);
    }

    public Block func_179223_d() {
        return field_150939_a;
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    @Override
    public CreativeTabs func_77640_w() {
        return field_150939_a.func_149708_J();
    }

    public boolean func_179222_a(World world, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
        if (!world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos)) {
            pos = pos.func_177972_a(side);
        }
        return world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos);
    }

    /** onItemUse on a block's face: the block goes where the click lands (the clicked block if replaceable, else the one on that face) in the state getStateForPlacement gives; one item is used unless creative. Returns where, or null. */
    public BlockPos place(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos)) {
            pos = pos.func_177972_a(side);
        }
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos)) {
            return null;
        }
        IBlockState state = field_150939_a.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, 0, player, hand);
        if (!world.func_175656_a(pos, state)) {
            return null;
        }
        if (!player.func_184812_l_()) {
            stack.func_190918_g(1);
        }
        return pos;
    }
}
