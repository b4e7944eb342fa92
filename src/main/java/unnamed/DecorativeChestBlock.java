/*
 * Defines a decorative chest block that stores only its horizontal facing and gets its tile entity
 * from a provider that each concrete subclass sets after calling the shared constructor. Placement
 * takes the facing from the placer, and both conversions between state and int go through that
 * single property. A click opens GUI 0 when the tile entity holds an inventory, and breaking the
 * block yields no drops. Three nested subclasses each pick a registry name, a material and a
 * TileDecorativeChest variant.
 */
package unnamed;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;

import ru.nikitavov.starngelib.api.block.tileBlock.BlockWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithInventory;

public abstract class DecorativeChestBlock extends BlockWithComponent<TileDecorativeChest> {

    public DecorativeChestBlock(String name, Material material) {
        // Every chest registers under the mod id and the hat tab, whatever its subclass.
        super(ModInfo.MOD_ID, DecorativeRegistry.hatTab, name, material);

        // The default state starts with the BlockHorizontal facing property set to NORTH, so a
        // state that no placement has touched still has a facing.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));

        this.field_149782_v = 5F;
        this.setHarvestLevel("pickaxe", 0);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // tileProvider is assigned only in the subclass constructors, after super() has returned,
        // so this relies on instances being one of the nested subclasses.
        return tileProvider.apply(world, state);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
                                 EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // When world.field_72995_K is set, the click is reported as handled without opening
        // anything; the GUI and the sound come only from the other branch.
        if (world.field_72995_K) {
            return true;
        }
        // Returning false here leaves the click unhandled when player.func_70093_af() is true.
        if (player.func_70093_af()) {
            return false;
        }

        // The GUI opens only over an inventory tile; any other tile entity still lets the click
        // count as handled below.
        if (world.func_175625_s(pos) instanceof TileWithInventory) {
            // GUI id 0 is opened at the block's integer coordinates.
            player.openGui(ModInfo.MOD_ID, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

            // The sound plays only when player.func_184812_l_() is false and the player has no
            // MobEffects.field_76441_p effect.
            if (!player.func_184812_l_() && player.func_70660_b(MobEffects.field_76441_p) == null) {
                world.func_184133_a(null, pos, SoundEvents.field_187657_V, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
        }

        return true;
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing,
                                            float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // The facing comes from placer.func_174811_aO() passed through func_176734_d(), not from
        // the clicked face.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D,
                placer.func_174811_aO().func_176734_d());
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The facing is the only value kept in the int: this method builds a state from it, and
        // func_176201_c turns a state back into it.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // The container holds just the facing property, which matches the int mapping above.
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    // The chest drops nothing when broken.
    @Override
    public void getDrops(@NotNull NonNullList<ItemStack> drops, @NotNull IBlockAccess world, @NotNull BlockPos pos, @NotNull IBlockState state, int fortune) {
    }

    /**
     * Each subclass passes its registry name and material up, then picks the matching
     * TileDecorativeChest constructor as its tile provider.
     */
    public static final class WoodenChestBlock extends DecorativeChestBlock {

        public WoodenChestBlock() {
            super("wooden_decorative_chest", Material.field_151575_d);
            this.tileProvider = TileDecorativeChest.WoodenChest::new;
        }
    }

    public static final class StoneChestBlock extends DecorativeChestBlock {

        public StoneChestBlock() {
            super("stone_decorative_chest", Material.field_151576_e);
            this.tileProvider = TileDecorativeChest.StoneChest::new;
        }
    }

    public static final class GoldenChestBlock extends DecorativeChestBlock {

        public GoldenChestBlock() {
            super("golden_decorative_chest", Material.field_151573_f);
            this.tileProvider = TileDecorativeChest.GoldenChest::new;
        }
    }

}
