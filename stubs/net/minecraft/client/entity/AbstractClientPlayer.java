// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.AbstractClientPlayer: plain replacement so the mod builds and runs.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
    public AbstractClientPlayer(World world, String name) {
        super(world, name);
    }

    protected AbstractClientPlayer(World world, String name, InventoryPlayer inventory) {
        super(world, name, inventory);
    }

    /** getSkinType: the key of this player's renderer in RenderManager.getSkinMap(). */
    public String func_175154_l() {
        return "default";
    }
}
