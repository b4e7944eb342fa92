/*
 * Carries a client's chosen favourite appearances to the server, written as an int count followed
 * by that many registry entries. The server handler moves the work to the server thread. There it
 * keeps only appearances that have at least one valid slot and that the hat handler reports the
 * player owns, then replaces the player's favourites with that set.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.core.capability.hats.capability.FavouriteVisualsCapability;
import su.selleria.decoratives.core.capability.hats.service.FavouriteVisuals;
import su.selleria.decoratives.core.proxy.ServerProxy;

public class SetFavouritesMessage implements IMessage {
    private Set<VisualAppearance> appearances;

    public SetFavouritesMessage() {
        this(new HashSet<>());
    }

    public SetFavouritesMessage(Set<VisualAppearance> appearances) {
        this.appearances = appearances;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        int size = buf.readInt();

        // The capacity is clamped by the readable bytes, so a huge count cannot force a huge
        // allocation. A negative count gives a capacity of 0, and the loop then reads nothing.
        appearances = new HashSet<>(Math.max(0, Math.min(size, buf.readableBytes())));

        for (int i = 0; i < size; i++) {
            VisualAppearance appearance = ByteBufUtils.readRegistryEntry(buf, VisualAppearance.FORGE_REGISTRY);

            // Entries the registry cannot resolve come back null and are dropped, so the set can
            // end up smaller than the count.
            if (appearance != null) appearances.add(appearance);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(appearances.size());

        for (VisualAppearance appearance : appearances) {
            ByteBufUtils.writeRegistryEntry(buf, appearance);
        }
    }

    public static class Handler implements IMessageHandler<SetFavouritesMessage, IMessage> {
        @Override
        public IMessage onMessage(SetFavouritesMessage message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

            player.func_71121_q().func_152344_a(() -> {
                @Nullable FavouriteVisuals capability = player.getCapability(FavouriteVisualsCapability.CAPABILITY, null);

                // Without the capability the request is ignored and no favourites change.
                if (capability == null) return;

                Set<VisualAppearance> valid = new HashSet<>();

                for (VisualAppearance appearance : message.appearances) {
                    if (appearance.getValidSlots().isEmpty()) continue;

                    try {
                        // A CommandException from the ownership check counts as not owned.
                        if (ServerProxy.hatHandler.hasHat(player.func_70005_c_(), appearance)) {
                            valid.add(appearance);
                        }
                    } catch (CommandException ignored) {
                    }
                }

                capability.setFavourites(valid);
            });

            return null;
        }
    }
}
