/*
 * A translucent block that hides itself when used without a block in hand and passes the trigger
 * to adjacent blocks of the same kind, so a wave of vanishing blocks spreads through a connected
 * group and each block reappears later. Metadata stores only the visible flag; the six connection
 * flags are recomputed from the neighbours. Each tile entity holds its trigger depth and the side
 * it must skip, and it drives the wave through scheduled ticks. trigger hides the block and
 * schedules a tick, the first tick propagates and schedules a second tick, and the second tick
 * makes the block visible again.
 */
package unnamed;

import java.util.Random;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ParametersAreNonnullByDefault
final public class PropagatorBlock extends BaseDecorativeBlock
{
    /**
     * Connection flags are never saved; func_176221_a fills them from the neighbours whenever the
     * actual state is needed.
     */
    public static final PropertyBool connectedDown = PropertyBool.func_177716_a("connected_down");
    public static final PropertyBool connectedUp = PropertyBool.func_177716_a("connected_up");
    public static final PropertyBool connectedNorth = PropertyBool.func_177716_a("connected_north");
    public static final PropertyBool connectedSouth = PropertyBool.func_177716_a("connected_south");
    public static final PropertyBool connectedWest = PropertyBool.func_177716_a("connected_west");
    public static final PropertyBool connectedEast = PropertyBool.func_177716_a("connected_east");
    public static final PropertyBool visible = PropertyBool.func_177716_a("visible");

    public PropagatorBlock(String name)
    {
        super(Material.field_151580_n, name);
        this.setHarvestLevel("pickaxe", 0);
        this.field_149782_v = 0.2f;
        // Blocks start visible and unconnected; only visible survives a save, through the metadata
        // methods below.
        this.func_180632_j(this.func_176223_P()
                .func_177226_a(visible, true)
                .func_177226_a(connectedDown, false)
                .func_177226_a(connectedUp, false)
                .func_177226_a(connectedNorth, false)
                .func_177226_a(connectedSouth, false)
                .func_177226_a(connectedWest, false)
                .func_177226_a(connectedEast, false));
    }

    // region State
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // Each flag is true when the neighbour on that side is this same block, whatever its
        // visible value, so hidden and shown blocks still join up.
        return state
                .func_177226_a(connectedDown, isConnected(state, worldIn, pos, EnumFacing.DOWN))
                .func_177226_a(connectedEast, isConnected(state, worldIn, pos, EnumFacing.EAST))
                .func_177226_a(connectedNorth, isConnected(state, worldIn, pos, EnumFacing.NORTH))
                .func_177226_a(connectedSouth, isConnected(state, worldIn, pos, EnumFacing.SOUTH))
                .func_177226_a(connectedUp, isConnected(state, worldIn, pos, EnumFacing.UP))
                .func_177226_a(connectedWest, isConnected(state, worldIn, pos, EnumFacing.WEST));
    }

    private boolean isConnected(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        BlockPos otherPos = pos.func_177972_a(side);
        IBlockState otherState = world.func_180495_p(otherPos);

        return otherState != null && sameBlock(state, otherState);
    }

    private boolean sameBlock(IBlockState state1, IBlockState state2)
    {
        return state1.func_177230_c() == state2.func_177230_c();
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, visible, connectedDown, connectedUp, connectedNorth, connectedSouth, connectedWest, connectedEast);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Metadata 0 means visible and any other value means hidden; func_176201_c writes 1 for
        // hidden, so the two round-trip.
        return func_176223_P().func_177226_a(visible, meta == 0);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(visible) ? 0 : 1;
    }
    // endregion

    // region GUI
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // Holding any block item skips the trigger, so the click falls through to placing that
        // block against this one.
        if (playerIn.func_184586_b(hand).func_77973_b() instanceof ItemBlock) {
            return false;
        }

        TileEntity tileEntity = worldIn.func_175625_s(pos);

        if (tileEntity instanceof PropagatorTileEntity)
        {
            // A click starts a wave at depth 0 with no blocked side, so it may spread in all six
            // directions; if the block is already triggered this returns false and the click is
            // left unhandled.
            return ((PropagatorTileEntity)tileEntity).trigger(null, 0);
        }

        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public boolean func_149698_L()
    {
        return true;
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(worldIn, pos, state, rand);

        // Scheduled ticks from trigger and onScheduledTick arrive here and are handed to the tile
        // entity; without one the tick is ignored.
        TileEntity tileEntity = worldIn.func_175625_s(pos);

        if (!(tileEntity instanceof PropagatorTileEntity)) return;

        ((PropagatorTileEntity) tileEntity).onScheduledTick();
    }

    @Override
    public boolean hasTileEntity(IBlockState state)
    {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return new PropagatorTileEntity();
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
    }

    @SuppressWarnings("deprecation")
    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        BlockPos offsetPos = pos.func_177972_a(side);
        IBlockState offsetState = blockAccess.func_180495_p(offsetPos);
        Block block = offsetState.func_177230_c();

        // Faces toward another propagator are not drawn, so a group renders as one translucent
        // volume without inner walls.
        return !(block instanceof PropagatorBlock);
    }
    // endregion

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // A visible block gets the full-cube collision box and a hidden one the empty box, so
        // players can pass through blocks the wave has hidden.
        if (blockState.func_177229_b(visible)) {
            return field_185505_j;
        } else {
            return field_185506_k;
        }
    }

    // #region Item
    public static class PropagatorItemBlock extends ItemBlock implements ClientRegistrable {
        public PropagatorItemBlock(Block block) {
            super(block);

            // The registry path doubles as the translation key, and each construction appends the
            // item to VisualItemRegistry.items.
            String unlocalizedName = block.getRegistryName().func_110623_a();

            this.func_77637_a(DecorativeRegistry.hatTab);
            this.setRegistryName(block.getRegistryName());
            this.func_77655_b(unlocalizedName);

            VisualItemRegistry.items.add(this);
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return DecorativeRegistry.decorativeRarity;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void registerModel() {
            //noinspection deprecation
            ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));
        }
    }
    // #endregion

    // #region TileEntity
    public static final class PropagatorTileEntity extends TileEntity
    {
        /**
         * Equals the 2 ticks set in trigger plus the 78 ticks set in onScheduledTick, the span a
         * block stays hidden.
         */
        public static final int BASE_DELAY = 80;
        /**
         * Depths 0 through 10 are accepted, so a wave reaches at most ten steps from the clicked
         * block.
         */
        public static final int MAX_DEPTH = 10;

        /**
         * The side facing the neighbour that triggered this block, which propagate skips; it is
         * null when a click triggered the block.
         */
        public EnumFacing blockedFacing = null;

        /**
         * -1 means idle; a value from 0 to MAX_DEPTH means the block is triggered at that distance
         * from the click.
         */
        private int triggerDepth = -1;
        private boolean shouldTriggerNearby;

        @Override
        public NBTTagCompound func_189515_b(final NBTTagCompound compound)
        {
            final NBTTagCompound tag = super.func_189515_b(compound);

            // A null side is written as -1 and read back as null, since EnumFacing indices run
            // from 0 to 5.
            tag.func_74768_a("blockedDirection", blockedFacing == null ? -1 : blockedFacing.func_176745_a());
            tag.func_74768_a("triggerDepth", triggerDepth);
            tag.func_74757_a("shouldTriggerNearby", shouldTriggerNearby);

            return tag;
        }

        @Override
        public void func_145839_a(final NBTTagCompound compound)
        {
            super.func_145839_a(compound);

            final int blockedDirectionIndex = compound.func_74762_e("blockedDirection");

            blockedFacing = blockedDirectionIndex == -1 ? null : EnumFacing.func_82600_a(blockedDirectionIndex);
            triggerDepth = compound.func_74762_e("triggerDepth");
            shouldTriggerNearby = compound.func_74767_n("shouldTriggerNearby");
        }

        public boolean isTriggered()
        {
            return triggerDepth >= 0;
        }

        /**
         * Notifies this block that it was triggered from one of the nearby blocks, and should trigger other nearby
         * blocks in further ticks.
         */
        public boolean trigger(@Nullable EnumFacing blockedFacing, int triggerDepth)
        {
            // The isTriggered check stops a wave from re-entering blocks it has already hidden, so
            // it cannot bounce back and forth; a block accepts a new wave only after reset.
            if (triggerDepth > MAX_DEPTH || isTriggered())
                return false; // Maximum trigger depth reached already, or has triggered already

            this.blockedFacing = blockedFacing;
            this.triggerDepth = triggerDepth;
            this.shouldTriggerNearby = true;

            // Hides the block by clearing visible; shouldRefresh keeps this tile entity through
            // the state change, so the fields set above survive.
            field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(visible, false));
            field_145850_b.func_175684_a(field_174879_c, func_145838_q(), 2);

            return true;
        }

        public void onScheduledTick()
        {
            if (shouldTriggerNearby)
            {
                shouldTriggerNearby = false;
                // Neighbours are triggered first, and the reset tick is then scheduled 78 ticks
                // later. Example: if a block is clicked at tick 0, its neighbours hide at tick 2,
                // the next ring hides at tick 4, and the first block returns at tick 80.
                propagate();
                field_145850_b.func_175684_a(field_174879_c, func_145838_q(), 78);
            }
            else
            {
                reset();
            }
        }

        public void reset()
        {
            // shouldTriggerNearby is already false here, so clearing the depth makes the block
            // triggerable again as it turns visible.
            blockedFacing = null;
            triggerDepth = -1;
            field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(visible, true));
        }

        public void propagate()
        {
            // Every side except the blocked one is tried, and neighbours that are already
            // triggered refuse the wave through trigger's own check.
            for (EnumFacing offsetOrientation : EnumFacing.values()) {
                if (offsetOrientation != blockedFacing) {
                    BlockPos offsetPos = func_174877_v().func_177972_a(offsetOrientation);

                    // The wave stops at unloaded positions instead of reaching into them.
                    if (field_145850_b.func_175667_e(offsetPos)) {
                        TileEntity tileEntity = field_145850_b.func_175625_s(offsetPos);

                        if (tileEntity instanceof PropagatorTileEntity) {
                            PropagatorTileEntity propagator = (PropagatorTileEntity) tileEntity;
                            // The neighbour's blocked side is the opposite direction, which points
                            // back at this block.
                            propagator.trigger(offsetOrientation.func_176734_d(), triggerDepth + 1);
                        }
                    }
                }
            }
        }

        public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
        {
            // Keeps the tile entity while only the state changes, as when visible toggles, and
            // replaces it only when the block itself changes.
            return oldState.func_177230_c() != newState.func_177230_c();
        }
    }
    // #endregion
}
