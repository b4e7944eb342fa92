// Stand-in for Minecraft 1.12.2's net.minecraft.block.Block: plain replacement so the mod builds and runs.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;

    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected float field_149782_v;
    protected int field_149784_t;
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private CreativeTabs creativeTab;
    private String unlocalizedName;

    public Block(Material material) {
        this.field_149764_J = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[0]);
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        if (!state.getPropertyKeys().isEmpty()) {
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data");
        }
        return 0;
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
                                            int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_149764_J.func_151565_r();
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public boolean func_149730_j(IBlockState state) {
        return func_149662_c(func_176223_P());
    }

    /**
     * Minecraft first shows any face whose bounding box stops short of that side, then asks the
     * neighbour's doesSideBlockRendering; this stub skips both and hides the face only when the
     * neighbour's block reports itself an opaque cube.
     */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        IBlockState other = world.func_180495_p(pos.func_177972_a(side));
        return !other.func_177230_c().func_149662_c(other);
    }

    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    public boolean func_149703_v() {
        return true;
    }

    public boolean func_149698_L() {
        return true;
    }

    /**
     * Forge reads the material of whatever block stands at pos in the world; this stub uses this
     * block's own material, whatever is there.
     */
    public boolean isReplaceable(IBlockAccess world, BlockPos pos) {
        return field_149764_J.func_76222_j();
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    /**
     * Forge adds quantityDropped stacks of getItemDropped with damageDropped's metadata; this stub
     * always adds one stack of this block's own item at metadata 0, so overriding those hooks or
     * passing fortune changes nothing here.
     */
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Item item = Item.func_150898_a(this);
        if (item != Items.field_190931_a) {
            drops.add(new ItemStack(item, 1, 0));
        }
    }

    public Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149722_s() {
        field_149782_v = -1.0F;
        return this;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return field_149782_v;
    }

    // setResistance: nothing in the stand-in explodes, so the resistance is not kept
    public Block func_149752_b(float resistance) {
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return creativeTab;
    }

    // no tools mine in the stand-in, so the harvest level is not kept
    public void setHarvestLevel(String toolClass, int level) {
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
