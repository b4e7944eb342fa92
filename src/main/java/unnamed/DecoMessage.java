/*
 * Carries a set of visual appearances to the client as a Forge network message. toBytes writes a
 * count followed by each appearance's registry entry, and fromBytes reads them back in that order.
 * The handler then passes the decoded set to ClientVisuals.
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

public class DecoMessage implements IMessage {

	private Set<VisualAppearance> appearances;
	
	/**
	 * The receiving side needs this no-argument form to build an empty message before fromBytes
	 * fills it.
	 */
	public DecoMessage() {
		this(new HashSet<>());
	}
	
	/**
	 * The set is kept by reference, so later changes to it show in what toBytes writes.
	 */
	public DecoMessage(Set<VisualAppearance> appearances) {
		this.appearances = appearances;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		int count = buf.readInt();
		// Every entry takes at least one byte, so the count cannot exceed what is left to read
		if(count < 0 || count > buf.readableBytes())
			throw new IllegalArgumentException("Invalid appearance count: " + count);
		
		appearances = new HashSet<VisualAppearance>(count);
		for(int i = 0; i < count; i++) {
			VisualAppearance appearance = ByteBufUtils.readRegistryEntry(buf, VisualAppearance.FORGE_REGISTRY);
			// Entries that resolve to null are skipped and duplicates collapse, so the set may end
			// up smaller than count.
			if(appearance != null)
				appearances.add(appearance);
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(appearances.size());
		
		for(VisualAppearance appearance : appearances) {
			ByteBufUtils.writeRegistryEntry(buf, appearance);
		}
	}
	
	public static class DecoMessageHandler implements IMessageHandler<DecoMessage, IMessage> {

		// Hands the received appearances over on the client thread
		@Override
		public IMessage onMessage(DecoMessage deco, MessageContext context) {
			Minecraft.func_71410_x().func_152344_a(() -> ClientVisuals.set(deco.appearances));
			// Returning null sends no reply message.
			return null;
		}
		
	}
	
}
