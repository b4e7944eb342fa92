package unnamed;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {

  public static final SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel("decoratives");

  private static int nextMessageId = 0;

  public static void register(){
    // Ids are given in call order, so both sides must register the same messages in the same
    // order. Inserting a message shifts every later id.
    channel.registerMessage(SyncHatsMessage.Handler.class, SyncHatsMessage.class, nextMessageId++, Side.CLIENT);
    channel.registerMessage(RequestHatsMessage.Handler.class, RequestHatsMessage.class, nextMessageId++, Side.SERVER);
    channel.registerMessage(SyncSlotMessage.Handler.class, SyncSlotMessage.class, nextMessageId++, Side.CLIENT);
    channel.registerMessage(SetSlotMessage.Handler.class, SetSlotMessage.class, nextMessageId++, Side.SERVER);
    channel.registerMessage(SyncEquipMessage.Handler.class, SyncEquipMessage.class, nextMessageId++, Side.CLIENT);
  }

}
