/*
 * Boots the client once with the --jei flag and checks two integrations through the host's text
 * commands. The jei listing must leave out every item JeiIntegration hid while still showing the
 * plain decorative hat. Looking at a placed rock must print the block line followed by its
 * localized description.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.resources.I18n;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** JEI hiding the hat blocks and the rock's Waila line: the plugins as the host starts them, JEI present. */
class JeiAndWailaTest {

    @BeforeAll
    static void boot() {
        Main.start("--jei");
    }

    @Test
    void hatBlockItemsAreHiddenFromJei() {
        List<String> listed = List.of(Main.run("jei").split("\n"));
        assertEquals(12, JeiIntegration.hiddenItems.size());
        assertTrue(listed.contains("1xdecoratives:decorative_hat@0"));
        // Listing entries have the form 1x<registry name>@0, so each hidden item is rebuilt into
        // that form before the lookup.
        assertTrue(JeiIntegration.hiddenItems.stream().noneMatch(item -> listed.contains("1x" + item.getRegistryName() + "@0")));
    }

    @Test
    void lookingAtTheRockShowsItsLine() {
        Main.run("setblock 0 64 0 decoratives:unbreakable_rock");
        String line = I18n.func_135052_a("tile.decoratives.unbreakable_rock.desc");
        assertEquals(List.of("looking at decoratives:unbreakable_rock{}", line), List.of(Main.run("look 0 64 0").split("\n")));
    }
}
