/*
 * A payload-free request from the client, answered on the server thread with two replies. The
 * first is a HatsSyncMessage with every registered appearance the player owns, skipping EMPTY and
 * DISABLED; the second is a DecoMessage with the player's stored favourites.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.core.capability.hats.capability.FavouriteVisualsCapability;
import su.selleria.decoratives.core.capability.hats.service.FavouriteVisuals;
import su.selleria.decoratives.core.proxy.ServerProxy;

public class SyncAppearancesMessage implements IMessage {
    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    public static class Handler implements IMessageHandler<SyncAppearancesMessage, IMessage> {
        @Override
        public IMessage onMessage(SyncAppearancesMessage message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

            player.func_71121_q().func_152344_a(() -> {
                Set<VisualAppearance> available = new HashSet<>();

                for (VisualAppearance appearance : VisualAppearance.REGISTRY) {
                    if (appearance == DecorativeRegistry.VisualAppearanceHolder.EMPTY || appearance == DecorativeRegistry.VisualAppearanceHolder.DISABLED) continue;

                    try {
                        // An ownership check that throws CommandException leaves that appearance
                        // out instead of ending the scan.
                        if (ServerProxy.hatHandler.hasHat(player.func_70005_c_(), appearance)) available.add(appearance);
                    } catch (CommandException ignored) {
                    }
                }

                NetworkHandler.channel.sendTo(new HatsSyncMessage(available), player);

                @Nullable FavouriteVisuals capability = player.getCapability(FavouriteVisualsCapability.CAPABILITY, null);
                // A player lacking the capability still gets a reply with an empty favourites set,
                // so the client receives both messages either way.
                NetworkHandler.channel.sendTo(new DecoMessage(capability != null ? capability.getFavourites() : new HashSet<>()), player);
            });

            // Replies go out through the channel from the scheduled task, so the handler itself
            // returns no response.
            return null;
        }
    }
}
