// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.simpleimpl.MessageContext: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    /** The connection the message came through on the server; null on the client. */
    public final NetHandlerPlayServer netHandler;
    public final Side side;

    public MessageContext(NetHandlerPlayServer netHandler, Side side) {
        this.netHandler = netHandler;
        this.side = side;
    }

    public NetHandlerPlayServer getServerHandler() {
        return netHandler;
    }
}
