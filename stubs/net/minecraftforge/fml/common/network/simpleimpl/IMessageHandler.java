// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
