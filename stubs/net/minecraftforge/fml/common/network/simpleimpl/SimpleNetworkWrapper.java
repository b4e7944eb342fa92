// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A message channel: a message is written with toBytes after its discriminator byte, read back into a
 * fresh instance with fromBytes and given to the receiving side's handler. The client in this JVM (if
 * any) receives at once; messages to players without one wait in the channel (takeSent).
 */
public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);
    private final Map<String, List<IMessage>> sent = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        Class<? extends IMessage> old = types.put(discriminator, requestMessageType);
        if (old != null && old != requestMessageType) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " of channel " + channelName + " is already used by " + old.getName());
        }
        discriminators.put(requestMessageType, discriminator);
        handlers.computeIfAbsent(side, s -> new HashMap<>()).put(requestMessageType, (IMessageHandler<IMessage, ?>) create(messageHandler));
    }

    /** From the client in this JVM to the running server, as the client's player there. */
    public void sendToServer(IMessage message) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        Minecraft mc = Minecraft.func_71410_x();
        // Unlike Forge, which writes the message to the client's connection whatever server it is
        // on, this stub only reaches an integrated server in this JVM and throws when no player
        // there has the client's name.
        EntityPlayerMP sender = server == null || mc == null || mc.field_71439_g == null ? null
                : server.func_184103_al().func_152612_a(mc.field_71439_g.func_70005_c_());
        if (sender == null) {
            throw new IllegalStateException("No server player for the client to send " + message + " as");
        }
        deliver(encode(message), Side.SERVER, sender);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft mc = FMLCommonHandler.instance().getSide().isClient() ? Minecraft.func_71410_x() : null;
        if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(player.func_70005_c_())) {
            deliver(encode(message), Side.CLIENT, player);
        } else {
            // A player whose client is not in this JVM gets nothing over a network here, unlike
            // Forge; the message is encoded, decoded and kept until takeSent removes it.
            synchronized (sent) {
                sent.computeIfAbsent(player.func_70005_c_(), n -> new ArrayList<>()).add(decode(encode(message)));
            }
        }
    }

    public void sendToAll(IMessage message) {
        for (EntityPlayerMP player : new ArrayList<>(FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v())) {
            sendTo(message, player);
        }
    }

    /** Takes the messages sent to a player whose client is not in this JVM, decoded as that client would read them. */
    public List<IMessage> takeSent(String playerName) {
        synchronized (sent) {
            List<IMessage> messages = sent.remove(playerName);
            return messages == null ? new ArrayList<>() : messages;
        }
    }

    private ByteBuf encode(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered on channel " + channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        return buf;
    }

    private IMessage decode(ByteBuf buf) {
        IMessage message = create(types.get((int) buf.readByte()));
        message.fromBytes(buf);
        return message;
    }

    private void deliver(ByteBuf buf, Side side, EntityPlayerMP player) {
        IMessage message = decode(buf);
        IMessageHandler<IMessage, ?> handler = handlers.getOrDefault(side, Map.of()).get(message.getClass());
        if (handler == null) {
            throw new IllegalStateException("No " + side + " handler for " + message.getClass().getName() + " on channel " + channelName);
        }
        // Forge runs onMessage on the network thread after the packet arrives; here it runs at
        // once on the thread that sent the message.
        IMessage reply = handler.onMessage(message, new MessageContext(side.isServer() ? player.field_71135_a : null, side));
        if (reply != null && side.isServer()) {
            sendTo(reply, player);
        } else if (reply != null) {
            sendToServer(reply);
        }
    }

    private static <T> T create(Class<T> cls) {
        try {
            var ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }
}
