/*
 * Container for the decorative chest. The chest's ROWS by COLUMNS slot grid comes first, followed
 * by the player's inventory, and a shift-clicked stack moves between those two regions.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.container.ContainerForTile;
import ru.nikitavov.starngelib.api.container.slot.SlotExpansion;
import ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory;

@SuppressWarnings("SpellCheckingInspection")
public class TileContainer extends ContainerForTile<TileDecorativeChest>{

    public TileContainer(EntityPlayer player, TileDecorativeChest tile) {
        super(player, tile);

        MultipleInventory inventory = tile.getInventoryComponent().getMultipleInventory();

        // Slots sit on an 18-pixel grid starting at x 12, y 30; index is a counter inherited from
        // the parent class, and it numbers the chest slots in order.
        for (int j = 0; j < TileDecorativeChest.ROWS; j++)
            for (int k = 0; k < TileDecorativeChest.COLUMNS; k++)
                func_75146_a(new SlotExpansion(inventory, index++, 12 + k * 18, 30 + j * 18));

        addInventoryPlayer(player, 48, 18, 120, 18, 48, 18, 178);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {

        Slot slot = this.func_75139_a(index);

        if(!slot.func_75216_d()) return ItemStack.field_190927_a;

        int size = TileDecorativeChest.COLUMNS * TileDecorativeChest.ROWS;

        ItemStack itemstack = slot.func_75211_c();

        // Chest slots lie below size and move into the 36 player slots after them, filled from the
        // end; player slots move into the chest from its start. Returning the empty stack limits
        // each click to one move.
        if(index >= 0 && index < size) this.func_75135_a(itemstack, size, size + 36, true);
        else this.func_75135_a(itemstack, 0, size, false);

        return ItemStack.field_190927_a;

    }
}
