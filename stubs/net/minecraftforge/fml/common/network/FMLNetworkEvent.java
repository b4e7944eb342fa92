// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.FMLNetworkEvent: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
    }
}
