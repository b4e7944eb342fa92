/*
 * Defines a decorative block that faces one of four horizontal directions, plus its item form. The
 * block keeps its facing in the metadata and draws as a cutout model that is neither a full nor an
 * opaque cube. It reports itself collidable only while the local player is in creative mode. The
 * nested item can be placed only by creative players. On construction it adds itself to
 * VisualItemRegistry.items for model registration and, when JEI is loaded, to
 * JeiIntegration.hiddenItems.
 */
package unnamed;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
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
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ParametersAreNonnullByDefault
public class DecorativeBlock extends BaseDecorativeBlock {

    public DecorativeBlock(String name) {
        super(Material.field_151578_c, name);

        // The default state faces NORTH, so any state not built through getStateForPlacement or
        // the metadata lookup starts out pointing north.
        func_180632_j(
                this.field_176227_L.func_177621_b()
                        .func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH)
        );
        this.field_149762_H = SoundType.field_185849_b;
        this.field_149784_t = 15;
        this.func_149647_a(DecorativeRegistry.miscTab);
        this.field_149782_v = 5.0F;
        setHarvestLevel("pickaxe", 0);
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Takes the placer's horizontal facing and reverses it, so the front of the block looks
        // back at whoever placed it: a player looking east places a block facing west.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata maps through the horizontal index, which wraps modulo four: meta 2 gives NORTH,
        // NORTH writes back 2 in func_176201_c, and a stray meta 6 also lands on NORTH.
        return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // FACING is the only property, which keeps the four states within metadata 0 to 3.
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @SuppressWarnings("deprecation")
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_149703_v() {
        @Nullable EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        // Reads the client's own player, so the answer depends on who is viewing rather than on
        // the block; with no player present it returns false.
        return player != null && player.func_184812_l_();
    }

    public static class DecorativeItemBlock extends ItemBlock implements ClientRegistrable {
        public DecorativeItemBlock(Block block) {
            super(block);

            // The registry path doubles as the translation key, so the item shares its name with
            // the block.
            String name = block.getRegistryName().func_110623_a();

            this.func_77637_a(DecorativeRegistry.miscTab);

            this.setRegistryName(block.getRegistryName());
            this.func_77655_b(name);

            this.func_77664_n();

            // Because the item adds itself here, it must be constructed before ModelRegistryEvent
            // fires, or its model is never registered.
            VisualItemRegistry.items.add(this);

            if (Loader.isModLoaded("jei")) {
                JeiIntegration.hiddenItems.add(this);
            }
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return DecorativeRegistry.hatRarity;
        }

        @Override
        public boolean func_179222_a(World world, BlockPos pos, EnumFacing facing, EntityPlayer player, ItemStack stack) {
            // Non-creative players are refused before the normal placement check runs.
            return player.func_184812_l_() && super.func_179222_a(world, pos, facing, player, stack);
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void registerModel() {
            ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
        }
    }
}
