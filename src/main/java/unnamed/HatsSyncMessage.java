/*
 * Network message carrying a set of VisualAppearance registry entries, written as an int count
 * followed by one registry entry per element. On receipt, the handler queues a task on the client
 * thread that passes the set to VisualAppearanceCache.setAppearances.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import su.selleria.decoratives.api.visuals.VisualAppearance;

public class HatsSyncMessage implements IMessage {

    private Set<VisualAppearance> appearances;

    public HatsSyncMessage() {
        this(new HashSet<>());
    }

    public HatsSyncMessage(Set<VisualAppearance> appearances) {
        this.appearances = appearances;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        int length = buf.readInt();

        // Initial capacity is capped by the readable bytes and floored at zero, so a huge count
        // cannot force a large allocation up front; a negative count also skips the loop.
        this.appearances = new HashSet<>(Math.max(0, Math.min(length, buf.readableBytes())));
        for (int i = 0; i < length; i ++) {
            VisualAppearance appearance = ByteBufUtils.readRegistryEntry(buf, VisualAppearance.FORGE_REGISTRY);
            // Entries that read back as null are dropped, so the set may end up smaller than the
            // sent count.
            if (appearance == null) continue;
            this.appearances.add(appearance);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.appearances.size());
        for (VisualAppearance visualAppearance : this.appearances) {
            ByteBufUtils.writeRegistryEntry(buf, visualAppearance);
        }
    }

    public static class Handler implements IMessageHandler<HatsSyncMessage, IMessage> {

        @Override
        public IMessage onMessage(HatsSyncMessage message, MessageContext ctx) {
            // The cache update is handed to func_152344_a as a task for the client thread rather
            // than run on the network thread; returning null sends no reply.
            Minecraft.func_71410_x().func_152344_a(() -> VisualAppearanceCache.setAppearances(message.appearances));
            return null;
        }
    }
}
