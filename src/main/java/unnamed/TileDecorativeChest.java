/*
 * Base tile entity for decorative chests that hold one 52-slot inventory, with three concrete
 * chests that differ only in GUI texture and tint colour. The inventory is created as a field and
 * handed to the library's inventory component in the constructor. It is then returned as the
 * single input and output inventory and exposed as the item handler capability on every face.
 * Subclasses supply the texture and colour, and each one's world-and-state constructor ignores its
 * arguments.
 */
package unnamed;

import java.awt.Color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.nikitavov.starngelib.api.tile.TileWithInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;

public abstract class TileDecorativeChest extends TileWithInventory {
    public static final int COLUMNS = 13;
    public static final int ROWS = 4;
    /**
     * 13 columns by 4 rows gives 52 slots.
     */
    public final CommonInventory inventory = new CommonInventory(COLUMNS * ROWS, true, true, true, true);

    @Override
    public String getInventoryName(){
        return "container.decorative_chest.name";
    }

    public TileDecorativeChest() {
        super();
        // Field initializers have already run at this point, so the inventory passed here is never
        // null.
        inventoryComponent.initInventory(inventory);
    }

    @Override
    public void initInventoriesFilter() {
    }

    @Override
    protected IItemHandlerModifiable[] collectInputAndOutputInventories() {
        // The same inventory serves as both input and output, so neither has its own slot range.
        return new IItemHandlerModifiable[]{ inventory };
    }

    @Override
    protected void initCapability() {
        addCapabilityInAllFace(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, inventory);
    }

    @Override
    public boolean hasCapability(@NotNull Capability<?> capability, @Nullable EnumFacing facing) {
        // Since && binds tighter than ||, a null facing always reports the item handler, and every
        // other case falls back to the parent check.
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && facing == null || super.hasCapability(capability, facing);
    }

    public abstract ResourceLocation getTexture();
    /**
     * Packed ARGB colour, built in each subclass with java.awt.Color.getRGB.
     */
    public abstract int getColor();

    public static class WoodenChest extends TileDecorativeChest{
        public static final ResourceLocation texture = new ResourceLocation("decoratives", "textures/gui/container/chest_wooden.png");
        /**
         * getRGB packs full alpha with the three channels, so 131, 96, 70 becomes 0xFF836046,
         * which is a negative int.
         */
        public static final int color = new Color(131, 96, 70).getRGB();

        /**
         * World and state are ignored; this behaves exactly like the no-argument constructor.
         */
        public WoodenChest(World world, IBlockState state){
            this();
        }
        public WoodenChest() { super();}

        @Override
        public ResourceLocation getTexture() {
            return texture;
        }

        @Override
        public int getColor() {
            return color;
        }
    }

    public static class StoneChest extends TileDecorativeChest{
        public static final ResourceLocation texture = new ResourceLocation("decoratives", "textures/gui/container/chest_stone.png");
        public static final int color = new Color(166, 174, 186).getRGB();

        public StoneChest(World world, IBlockState state){
            this();
        }
        public StoneChest() { super();}

        @Override
        public ResourceLocation getTexture() {
            return texture;
        }

        @Override
        public int getColor() {
            return color;
        }
    }

    public static class GoldenChest extends TileDecorativeChest{
        public static final ResourceLocation texture = new ResourceLocation("decoratives", "textures/gui/container/chest_golden.png");
        public static final int color = new Color(178, 80, 23).getRGB();

        public GoldenChest(World world, IBlockState state){
            this();
        }
        public GoldenChest() { super();}

        @Override
        public ResourceLocation getTexture() {
            return texture;
        }

        @Override
        public int getColor() {
            return color;
        }
    }
}
