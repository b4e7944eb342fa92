/*
 * A decorative block that keeps one horizontal facing, plus its item form. Placement takes the
 * facing from the placer, and func_176203_a and func_176201_c carry only FACING to and from a meta
 * int. CubeItemBlock gives the block an item with the same registry name, hatTab, the shared
 * rarity and an inventory model.
 */
package unnamed;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class MysteriousCubeBlock extends BaseDecorativeBlock {

    public MysteriousCubeBlock(final String name) {
        super(Material.field_151592_s, name);

        this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));

        this.field_149762_H = SoundType.field_185853_f;
        this.field_149782_v = 5.0F;
        // Any pickaxe tier from level 0 up counts as the right tool.
        this.setHarvestLevel("pickaxe", 0);
    }

    public IBlockState getStateForPlacement(final World world, final BlockPos pos, final EnumFacing facing, final float hitX, final float hitY, final float hitZ, final int meta, final EntityLivingBase placer, EnumHand hand) {
        // placer is dereferenced without a null check, so this method needs an entity doing the
        // placing.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    /**
     * func_176201_c writes only FACING into the int and this reads only FACING back, so no other
     * state survives the round trip.
     */
    public IBlockState func_176203_a(final int meta) {
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
    }

    public int func_176201_c(final IBlockState state) {
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    protected BlockStateContainer func_180661_e() {
        // FACING must be declared here, because the constructor and the meta and placement methods
        // all set it on states of this block.
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
    }

    @Override
    public boolean func_149662_c(final IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(final IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149730_j(final IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public EnumBlockRenderType func_149645_b(final IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    //Item
    public static class CubeItemBlock extends ItemBlock implements ClientRegistrable {

        public CubeItemBlock(final Block block) {
            super(block);
            // For a block named decoratives:mysterious_cube the path is mysterious_cube; a block
            // with no registry name makes this line fail.
            final String basePath = block.getRegistryName().func_110623_a();

            this.func_77637_a(DecorativeRegistry.hatTab);
            this.setRegistryName(block.getRegistryName());
            this.func_77655_b(basePath);

            // Every constructed instance is appended to VisualItemRegistry.items, so building the
            // item twice adds it twice.
            VisualItemRegistry.items.add(this);
        }

        @Override
        public IRarity getForgeRarity(final ItemStack stack) {
            return DecorativeRegistry.decorativeRarity;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void registerModel() {
            ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));
        }
    }
}
