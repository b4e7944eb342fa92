/*
 * Boots a full client after deleting the config, then runs the server test's shared checks and
 * adds client-only ones. The proxy must be a ClientProxy and a key binding with code 66 must
 * exist. Every player render in the skin map must carry exactly one HatLayerRenderer, and both hat
 * capabilities must be set.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;

import org.junit.jupiter.api.Test;

/** The mod loading on the client: ClientProxy with its integrated server, booted through the loader. */
class LoadClientTest {

    @Test
    void clientLoadsTheMod() throws Exception {
        // Deleting first means the isFile check in assertCommonLoad can only pass if this boot
        // wrote the config.
        LoadServerTest.CONFIG.delete();
        Minecraft mc = Minecraft.boot();

        LoadServerTest.assertCommonLoad();
        assertTrue(DecorativeRegistry.proxy instanceof ClientProxy);
        assertTrue(mc.keyBindings.stream().anyMatch(k -> k.getKeyCode() == 66));
        for (RenderPlayer render : mc.func_175598_ae().getSkinMap().values()) {
            assertEquals(1, render.getLayers().stream().filter(l -> (Object) l instanceof HatLayerRenderer).count());
        }
        assertTrue(HatRenderer.HatCapabilities.leftHatCapability != null && HatRenderer.HatCapabilities.rightHatCapability != null);
    }
}
