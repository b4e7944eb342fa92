// Stand-in for StrangeLib's ru.nikitavov.starngelib.client.ClientTickHandler: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.client;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Counts client ticks: total is the number of ticks so far, delta the ticks the last step advanced. */
@Mod.EventBusSubscriber(value = Side.CLIENT)
public final class ClientTickHandler {
    public static int total;
    public static float delta;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            delta = 1.0F;
            total++;
        }
    }
}
