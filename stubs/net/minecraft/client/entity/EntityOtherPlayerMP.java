// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityOtherPlayerMP: plain replacement so the mod builds and runs.
package net.minecraft.client.entity;

import net.minecraft.world.World;

/** Another player on the server, as this client sees them. */
public class EntityOtherPlayerMP extends AbstractClientPlayer {
    public EntityOtherPlayerMP(World world, String name) {
        super(world, name);
    }
}
