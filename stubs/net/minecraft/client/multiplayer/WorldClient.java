// Stand-in for Minecraft 1.12.2's net.minecraft.client.multiplayer.WorldClient: plain replacement so the mod builds and runs.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient() {
        super(true);
    }

    /** The client's view of the server world it is connected to. */
    public WorldClient(World server) {
        super(server);
    }
}
