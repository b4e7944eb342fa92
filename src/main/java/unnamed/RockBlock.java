/*
 * A block that cannot be mined and resists explosions; it is removed only by a sneaking use with
 * the main hand, which drops it as an item. Its item shows an extra localized description line and
 * sits on the hat tab.
 */
package unnamed;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.Nullable;

public final class RockBlock extends BaseDecorativeBlock implements ITileEntityProvider {
    public RockBlock(String name) {
        super(Material.field_175972_I, name);
        func_149672_a(SoundType.field_185851_d);
        // Unbreakable hardness together with this very high resistance keeps the block from being
        // mined or blown up.
        func_149722_s();
        func_149752_b(6000000F);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Sneaking with the main hand is the only way to remove the block, and it drops as an
        // item. The client answers as the server does; removal happens on the server only.
        if (hand == EnumHand.MAIN_HAND && playerIn.func_70093_af()) {
            if (!worldIn.field_72995_K)
                worldIn.func_175655_b(pos, true);
            return true;
        }
        // Off-hand uses and uses without sneaking are left unhandled, so the held item can still
        // act.
        return false;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Every rock gets a tile entity, although that class holds no data of its own.
        return new RockTileEntity();
    }

    public static final class RockItemBlock extends ItemBlock implements ClientRegistrable {
        public RockItemBlock(Block block) {
            super(block);

            // The registry path doubles as the translation key, and constructing the item also
            // appends it to VisualItemRegistry.items.
            String unlocalizedName = block.getRegistryName().func_110623_a();

            this.func_77637_a(DecorativeRegistry.hatTab);
            this.setRegistryName(block.getRegistryName());
            this.func_77655_b(unlocalizedName);

            VisualItemRegistry.items.add(this);
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
            super.func_77624_a(stack, worldIn, tooltip, flagIn);
            // The description line comes after whatever lines the base item adds.
            tooltip.add(I18n.func_135052_a("tile.decoratives.unbreakable_rock.desc"));
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return DecorativeRegistry.decorativeRarity;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void registerModel() {
            // Only metadata 0 is bound to a model, the inventory variant of the registry name.
            ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
        }
    }

    public static final class RockTileEntity extends TileEntity
    {
    }
}
