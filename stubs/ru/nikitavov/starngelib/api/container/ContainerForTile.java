// Stand-in for StrangeLib's ru.nikitavov.starngelib.api.container.ContainerForTile: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.api.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

/** A container opened on a tile entity; subclasses add the tile's slots, counting with index. */
public abstract class ContainerForTile<T extends TileEntity> extends Container {
    protected final EntityPlayer player;
    protected final T tile;
    protected int index;

    public ContainerForTile(EntityPlayer player, T tile) {
        this.player = player;
        this.tile = tile;
    }

    /**
     * Adds the player's 27 main slots as 3 rows of 9 from (x, y), then the 9 hotbar slots in a row
     * from (hotbarX, hotbarY).
     */
    protected void addInventoryPlayer(EntityPlayer player, int x, int stepX, int y, int stepY, int hotbarX, int hotbarStep, int hotbarY) {
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                func_75146_a(new Slot(player.field_71071_by, 9 + row * 9 + column, x + column * stepX, y + row * stepY));
        for (int column = 0; column < 9; column++)
            func_75146_a(new Slot(player.field_71071_by, column, hotbarX + column * hotbarStep, hotbarY));
    }
}
