/*
 * Collects client-registrable items as they are constructed and, when Forge fires
 * ModelRegistryEvent on the client, calls registerModel on each one; items added after that event
 * are not registered here.
 */
package unnamed;

import java.util.ArrayList;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "decoratives", value = Side.CLIENT)
public class VisualItemRegistry {
    public static final ArrayList<ClientRegistrable> items = new ArrayList<>();

    @SubscribeEvent
    public static void onModelRegistry(ModelRegistryEvent event) {
        for (ClientRegistrable item : items) {
            item.registerModel();
        }
    }
}
