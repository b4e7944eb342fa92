/*
 * Owns the mod's network channel and registers its five message types with their handlers;
 * register should run only once, since each call moves the shared id counter further.
 */
package unnamed;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {

  public static final SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel("decoratives");

  private static int nextMessageId = 0;

  public static void register(){
    // Ids go from 0 to 4 in call order, so both sides must register in this same order; Side names
    // where each handler runs.
    channel.registerMessage(HatsSyncMessage.Handler.class, HatsSyncMessage.class, nextMessageId++, Side.CLIENT);
    channel.registerMessage(SyncAppearancesMessage.Handler.class, SyncAppearancesMessage.class, nextMessageId++, Side.SERVER);
    channel.registerMessage(VisualMessage.VisualMessageHandler.class, VisualMessage.class, nextMessageId++, Side.CLIENT);
    channel.registerMessage(SetFavouritesMessage.Handler.class, SetFavouritesMessage.class, nextMessageId++, Side.SERVER);
    channel.registerMessage(DecoMessage.DecoMessageHandler.class, DecoMessage.class, nextMessageId++, Side.CLIENT);
  }

}
