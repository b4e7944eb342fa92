/*
 * Defines a see-through decorative block that comes in one uncoloured version and one version per
 * dye colour, plus the item form that places it. Metadata stores only the horizontal facing of
 * each block state. The six connection flags are filled in when the world asks for the actual
 * state: each neighbour is checked to see whether it is the very same block instance. Each colour
 * is its own instance, so mirrors of different colours never connect, but faces between any two
 * mirrors are still culled.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("deprecation")
@ParametersAreNonnullByDefault
public final class BlockConcreteMirror extends BaseDecorativeBlock {

    /**
     * Connection flags for the six neighbours. They are never saved to metadata; the actual-state
     * override below recomputes them from the world.
     */
    public static final PropertyBool CONNECTED_DOWN = PropertyBool.func_177716_a("connected_down");
    public static final PropertyBool CONNECTED_UP = PropertyBool.func_177716_a("connected_up");
    public static final PropertyBool CONNECTED_NORTH = PropertyBool.func_177716_a("connected_north");
    public static final PropertyBool CONNECTED_SOUTH = PropertyBool.func_177716_a("connected_south");
    public static final PropertyBool CONNECTED_WEST = PropertyBool.func_177716_a("connected_west");
    public static final PropertyBool CONNECTED_EAST = PropertyBool.func_177716_a("connected_east");

    public static final String BASE_NAME = "concrete_mirror";
    /**
     * Lazily filled cache of every variant, shared across calls so that each block is constructed
     * only once.
     */
    static BlockConcreteMirror[] VARIANTS;

    public static BlockConcreteMirror[] getVariants() {
        // Every call after the first returns the cached array, so repeated registration passes get
        // the same instances.
        if (VARIANTS != null) return VARIANTS;
        // One slot per dye colour plus one. With the sixteen dye colours, this gives seventeen
        // blocks.
        VARIANTS = new BlockConcreteMirror[EnumDyeColor.values().length + 1];
        // Slot zero is the unsuffixed base block and reuses white as its colour, so white appears
        // twice under two different names.
        VARIANTS[0] = new BlockConcreteMirror(BASE_NAME, EnumDyeColor.WHITE);
        EnumDyeColor[] colors = EnumDyeColor.values();
        for (int i = 0; i < colors.length; i++) {
            EnumDyeColor color = colors[i];
            // Each variant name appends the colour's lower-case name, so RED gives
            // concrete_mirror_red. The array index is the colour index plus one.
            VARIANTS[i + 1] = new BlockConcreteMirror(BASE_NAME + "_" + color.func_176610_l(), color);
        }
        return VARIANTS;
    }

    public final EnumDyeColor color;

    private BlockConcreteMirror(String name, EnumDyeColor color) {
        super(Material.field_151592_s, name);
        // The default state faces north with every connection flag false. These flags only matter
        // until the actual state is computed.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH)
                .func_177226_a(CONNECTED_DOWN, false)
                .func_177226_a(CONNECTED_UP, false)
                .func_177226_a(CONNECTED_NORTH, false)
                .func_177226_a(CONNECTED_SOUTH, false)
                .func_177226_a(CONNECTED_WEST, false)
                .func_177226_a(CONNECTED_EAST, false));
        this.field_149762_H = SoundType.field_185853_f;
        this.color = color;
        // Hardness 5 with a level 0 pickaxe requirement, so any pickaxe tier can break it.
        field_149782_v = 5.0f;
        setHarvestLevel("pickaxe", 0);
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Queries all six neighbours. A flag is true only when that neighbour's block is this
        // exact instance, so a red mirror beside a blue one stays unconnected.
        return state
                .func_177226_a(CONNECTED_DOWN, isConnected(state, world, pos, EnumFacing.DOWN))
                .func_177226_a(CONNECTED_EAST, isConnected(state, world, pos, EnumFacing.EAST))
                .func_177226_a(CONNECTED_NORTH, isConnected(state, world, pos, EnumFacing.NORTH))
                .func_177226_a(CONNECTED_SOUTH, isConnected(state, world, pos, EnumFacing.SOUTH))
                .func_177226_a(CONNECTED_UP, isConnected(state, world, pos, EnumFacing.UP))
                .func_177226_a(CONNECTED_WEST, isConnected(state, world, pos, EnumFacing.WEST));
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Faces the opposite of the placer's horizontal look direction, so a player looking north
        // gets a block facing south, toward them. The placer must be non-null.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Reads only the facing from metadata, using the horizontal index order. The connection
        // flags stay false until the actual state is computed.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Stores just the horizontal index of the facing, 0 to 3, so only four of the sixteen
        // metadata values are used.
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Declares the facing plus all six flags. Every property set on a state above must be
        // listed here, or setting it fails.
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D,
                CONNECTED_DOWN, CONNECTED_UP, CONNECTED_NORTH, CONNECTED_SOUTH, CONNECTED_WEST, CONNECTED_EAST);
    }

    @Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
        // The map colour follows the dye colour, so the base variant draws as white on maps.
        return MapColor.func_193558_a(color);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Reported as not opaque, so faces of neighbouring blocks that touch it are not culled.
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing facing) {
        // Hides a face whenever the block on that side is any mirror, whatever its colour, so the
        // inner faces of a wall of translucent mirrors are not drawn.
        IBlockState offsetState = world.func_180495_p(pos.func_177972_a(facing));
        return !(offsetState.func_177230_c() instanceof BlockConcreteMirror);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
    }

    private boolean isConnected(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing offsetFacing) {
        IBlockState offsetState = world.func_180495_p(pos.func_177972_a(offsetFacing));
        // The null check covers a world access that returns no state for the offset position.
        return offsetState != null && isSameBlock(state, offsetState);
    }

    private boolean isSameBlock(IBlockState state1, IBlockState state2) {
        Block block1 = state1.func_177230_c();
        Block block2 = state2.func_177230_c();
        // Compares block instances only; facing and all other properties are ignored.
        return block1 == block2;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Reported as not a full cube, consistent with the non-opaque flag above.
        return false;
    }

    /**
     * Item form of a mirror block. It is placed in the decorative creative tab and listed for
     * client model registration.
     */
    public static class MirrorItemBlock extends ItemBlock implements ClientRegistrable {

        public MirrorItemBlock(Block block) {
            super(block);
            // The block's registry name must already be set, or this call fails. Its path doubles
            // as the translation key.
            String name = block.getRegistryName().func_110623_a();
            this.func_77637_a(DecorativeRegistry.hatTab);
            this.setRegistryName(block.getRegistryName());
            this.func_77655_b(name);
            // Adds itself to a shared list of items collected for visual and model handling.
            VisualItemRegistry.items.add(this);
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return DecorativeRegistry.decorativeRarity;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void registerModel() {
            // Binds metadata 0, the only metadata this item uses, to the inventory variant of the
            // block's model.
            ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
        }
    }
}
