/*
 * Boots a dedicated server from a deleted config and checks what loading left behind.
 * assertCommonLoad holds the checks shared with the client test, which calls it after its own
 * boot. The config file must exist again and every public static field of DecorativeRegistry's
 * public nested classes must be non-null. The hat item must list 47 subitems numbered from 0
 * upward, and the favourites capability must be registered.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;

import net.minecraft.item.ItemStack;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.util.NonNullList;

import org.junit.jupiter.api.Test;

import su.selleria.decoratives.core.capability.hats.capability.FavouriteVisualsCapability;
import su.selleria.decoratives.core.proxy.ServerProxy;

/** The mod loading on a dedicated server, booted through the loader. */
class LoadServerTest {

    /** The config the mod writes; left from an earlier run, it is removed before each side boots. */
    static final File CONFIG = new File("config/decoratives.cfg");

    @Test
    void dedicatedServerLoadsTheMod() throws Exception {
        CONFIG.delete();
        DedicatedServer.boot();

        assertCommonLoad();
        assertTrue(DecorativeRegistry.proxy instanceof ServerProxy);
    }

    static void assertCommonLoad() throws Exception {
        assertTrue(CONFIG.isFile());
        // getClasses returns only public nested classes, and field.get(null) throws on an instance
        // field, so every public field of each holder is expected to be static.
        for (Class<?> holder : DecorativeRegistry.class.getClasses()) {
            for (Field field : holder.getFields()) {
                assertNotNull(field.get(null), field.getName());
            }
        }
        NonNullList<ItemStack> hats = NonNullList.create();
        DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT.func_150895_a(DecorativeRegistry.hatTab, hats);
        // 38 + 2 + 4 + 3 = 47 stacks; the loop then requires the stack at index i to report i, so
        // the numbering runs from 0 with no gaps or repeats.
        assertEquals(38 + 2 + 4 + 3, hats.size());
        for (int i = 0; i < hats.size(); i++) {
            assertEquals(i, hats.get(i).func_77960_j());
        }
        assertNotNull(FavouriteVisualsCapability.CAPABILITY);
    }
}
