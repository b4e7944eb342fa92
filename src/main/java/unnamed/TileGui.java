/*
 * Chest screen of 256 by 202 pixels that draws the chest's localized name centred at the top, in
 * the chest's color and with a shadow.
 */
package unnamed;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;

import ru.nikitavov.starngelib.api.gui.GuiForTile;

@SuppressWarnings("SpellCheckingInspection")
public class TileGui extends GuiForTile<TileDecorativeChest, TileContainer>{

    public TileGui(EntityPlayer player, TileDecorativeChest tile) {
        super(player, tile, new TileContainer(player, tile), tile.getTexture());

        field_146999_f = 256;
        field_147000_g = 202;

    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);

        String title = I18n.func_135052_a(tile.getInventoryName());
        // Centred by halving both widths: a 40-pixel title starts at 128 - 20 = 108.
        field_146289_q.func_175065_a(title, (field_146999_f >> 1) - (field_146289_q.func_78256_a(title) >> 1), 0.0F, tile.getColor(), true);
    }
}
