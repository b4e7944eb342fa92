/*
 * Carries a visual name, a VisualSlot and a VisualAppearance over the network. toBytes always
 * writes revision 2, while fromBytes still accepts the revision 0 and revision 1 layouts. The
 * client handler drops messages with no slot and passes the update to HatLayerRenderer.setVisual
 * through Minecraft's func_152344_a.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

public class VisualMessage implements IMessage {
    private String visualName;
    private VisualSlot slot;
    private VisualAppearance appearance;

    /**
     * The no-argument constructor lets the network layer create an empty message before fromBytes
     * fills it.
     */
    public VisualMessage() {
        this(null, null, null);
    }

    public VisualMessage(String visualName, VisualSlot slot, VisualAppearance appearance) {
        this.visualName = visualName;
        this.slot = slot;
        this.appearance = appearance;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Leading byte selects the packet format; 0 and 1 are older layouts
        byte rev = buf.readByte();
        // Revision 0 has no further bytes, and its slot and appearance fall back to HEADWEAR and
        // EMPTY.
        if (rev == 0) {
            visualName = null;
            slot = VisualSlot.HEADWEAR;
            appearance = DecorativeRegistry.VisualAppearanceHolder.EMPTY;
            return;
        } else if (rev == 1) {
            visualName = ByteBufUtils.readUTF8String(buf);
            slot = VisualSlot.HEADWEAR;
            appearance = VisualAppearance.REGISTRY.func_148754_a(buf.readInt());
        } else {
            visualName = ByteBufUtils.readUTF8String(buf);
            int slotIndex = buf.readByte();
            VisualSlot[] slots = VisualSlot.values();
            // The slot byte is signed, so an index of -1, or one past the last slot, gives a null
            // slot, and the handler then drops the message.
            slot = slotIndex >= 0 && slotIndex < slots.length ? slots[slotIndex] : null;
            appearance = ByteBufUtils.readRegistryEntry(buf, VisualAppearance.FORGE_REGISTRY);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // slot must be non-null because its ordinal is written as a single byte.
        buf.writeByte(2);
        ByteBufUtils.writeUTF8String(buf, visualName);
        buf.writeByte(slot.ordinal());
        ByteBufUtils.writeRegistryEntry(buf, appearance);
    }

    public static class VisualMessageHandler implements IMessageHandler<VisualMessage, IMessage> {

        @Override
        public IMessage onMessage(VisualMessage msg, MessageContext ctx) {
            return handle(msg, ctx);
        }

        public IMessage handle(VisualMessage msg, MessageContext ctx) {
            if (msg.slot == null) {
                return null;
            }
            Minecraft mc = Minecraft.func_71410_x();
            // Deferring the call moves the update onto the client thread instead of running
            // setVisual directly in the network handler.
            mc.func_152344_a(() -> HatLayerRenderer.setVisual(msg.visualName, msg.slot, msg.appearance));
            return null;
        }

    }
}
