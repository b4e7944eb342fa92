/*
 * Defines a decorative block that faces one of the horizontal directions, together with its item
 * form. The facing is chosen from the placer at placement time, stored as block metadata and
 * rebuilt from it on load. The block reports non-opaque and not a full cube and draws in the
 * cutout layer. The nested item takes the block's registry name, appears in hatTab, uses
 * decorativeRarity, and records itself in VisualItemRegistry.items so its inventory model can be
 * registered later through registerModel.
 */
package unnamed;

import javax.annotation.Nonnull;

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
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class HorizontalDecorativeBlock extends BaseDecorativeBlock {

    public HorizontalDecorativeBlock(Material material, SoundType type, String name) {
        super(material, name);
        // The default state faces NORTH, so any state built without placement information faces
        // north.
        this.func_180632_j(
                this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));
        this.field_149762_H = type;
        this.field_149782_v = 1.0F;
        // Breaking with a pickaxe needs harvest level 0, the lowest tier.
        setHarvestLevel("pickaxe", 0);
    }

    @Nonnull
    @Override
    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing,
                                            float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer,
                                            EnumHand hand) {
        // The facing comes from the placer entity through func_174811_aO and func_176734_d; placer
        // is used without a null check, so placement needs a living entity.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D,
                placer.func_174811_aO().func_176734_d());
    }

    @Nonnull
    @Override
    public IBlockState func_176203_a(int meta) {
        // This conversion and func_176201_c must stay inverse so a facing survives saving and
        // reloading through metadata; only horizontal facings are produced.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D,
                EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Facing is the only property, so adding another one means extending both metadata
        // conversions as well.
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

    @Override
    public BlockRenderLayer func_180664_k() {
        // The cutout layer together with the two false results above suits a model whose texture
        // has fully transparent pixels.
        return BlockRenderLayer.CUTOUT;
    }

    public static class HorizontalDecorativeItem extends ItemBlock
            implements ClientRegistrable {

        public HorizontalDecorativeItem(Block block) {
            super(block);
            String name = block.getRegistryName().func_110623_a();
            // The item is listed in hatTab while its rarity comes from decorativeRarity.
            this.func_77637_a(DecorativeRegistry.hatTab);
            this.setRegistryName(block.getRegistryName());
            this.func_77655_b(name);
            // Each construction appends this item to VisualItemRegistry.items, which is where it
            // is collected for later model registration.
            VisualItemRegistry.items.add(this);
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return DecorativeRegistry.decorativeRarity;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void registerModel() {
            // Metadata 0 maps to the "inventory" variant of a model named after the block's
            // registry name.
            ModelLoader.setCustomModelResourceLocation(this, 0,
                    new ModelResourceLocation(getRegistryName(), "inventory"));
        }
    }
}
