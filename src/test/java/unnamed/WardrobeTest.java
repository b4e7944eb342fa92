/*
 * Drives the client's wardrobe screens as text. The screen command dumps the component tree, one
 * line per component with its place, size, text and tooltip, and clickOn finds a line and clicks
 * its centre. Grid cells are read back through their tooltips, equipping is checked in the visuals
 * the client holds, and favourites in the player's capability. The op on and op off commands
 * switch between the owned and locked cases; each test sets the one it needs, and any open screen
 * is closed before each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;
import su.selleria.decoratives.core.capability.hats.capability.FavouriteVisualsCapability;

/** Both wardrobe screens and the ownership and favourites sync, played through the game. */
class WardrobeTest {
    /**
     * Matches the place and size of a screen line, as in 40,60 20x18: groups 1 and 2 are x and y,
     * 3 and 4 width and height.
     */
    static final Pattern PLACE = Pattern.compile("(\\d+),(\\d+) (\\d+)x(\\d+)");

    @BeforeAll
    static void boot() {
        Main.start();
    }

    @BeforeEach
    void closeScreen() {
        // Clears any screen an earlier test left open, so each test starts from the game view.
        Main.mc.func_147108_a(null);
    }

    /** Clicks the middle of what `screen` lists on the line with the last text, after lines with the ones before. */
    static String clickOn(String... texts) {
        // For ("tip=[WizardHat]", "StarToggle"), the first line containing the tooltip moves next
        // to 1, and the first later line containing StarToggle is the one clicked.
        int next = 0;
        for (String line : Main.run("screen").split("\n")) {
            // The pre-increment only runs when the line matches, so next counts matched texts, and
            // the loop goes on until it equals texts.length.
            if (!line.contains(texts[next]) || ++next < texts.length) continue;
            Matcher m = PLACE.matcher(line);
            assertTrue(m.find(), line);
            // Centre is left + width / 2 in integer division: a box at 40,60 20x18 is clicked at
            // 50,69.
            int x = Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2;
            return Main.run("click " + x + " " + (Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2));
        }
        // Reached when some text, in the given order, never appears.
        throw new AssertionError(String.join(", ", texts) + " not on the screen");
    }

    static String openHeadwear() {
        // The key press must leave a VisualsScreen open before the headwear tab icon can be
        // clicked.
        assertTrue(Main.run("key 66").endsWith("screen VisualsScreen"));
        clickOn("tabs/headwear.png");
        return Main.run("screen");
    }

    static VisualAppearance hat(String path) {
        return VisualAppearance.REGISTRY.func_82594_a(new ResourceLocation("decoratives", path));
    }

    /** What the client holds for its player's HEADWEAR, as the server told it. */
    static VisualAppearance headwear() {
        AppearanceSet visuals = HatLayerRenderer.getVisuals(Minecraft.PLAYER_NAME);
        return visuals == null ? DecorativeRegistry.VisualAppearanceHolder.EMPTY : visuals.get(VisualSlot.HEADWEAR);
    }

    @Test
    void aClickOnACellEquipsAndASecondTakesOff() {
        Main.run("op on");
        assertTrue(openHeadwear().contains("tabs/headwear.png selected\""));

        // A click answers with the same chat lines /myhat gives, and the client's stored HEADWEAR
        // changes with it.
        assertTrue(clickOn("tip=[Halloween]").endsWith("[to Dev] Wearing Halloween in HEADWEAR"));
        assertEquals(hat("halloween"), headwear());

        assertTrue(clickOn("tip=[Halloween]").endsWith("[to Dev] Took off HEADWEAR"));
        assertEquals(DecorativeRegistry.VisualAppearanceHolder.EMPTY, headwear());
    }

    @Test
    void withoutOwnershipCellsAreLockedAndMyHatRefuses() {
        Main.run("op off");
        // Without ownership the cell's tooltip gains a second entry after the name, marking the
        // cell as locked.
        assertTrue(openHeadwear().contains("tip=[Halloween, Недоступно]"));
        assertFalse(clickOn("tip=[Halloween]").contains("[to Dev]"));

        // The command refuses for the same missing ownership, and HEADWEAR does not become
        // Halloween.
        assertTrue(Main.run("chat /myhat decoratives:halloween HEADWEAR").endsWith("[to Dev] You do not own Halloween"));
        assertNotEquals(hat("halloween"), headwear());
    }

    @Test
    void searchNarrowsTheGrid() {
        openHeadwear();
        // Clicking the field focuses it; UiScreen unfocuses every text field on each click before
        // passing it on.
        clickOn("TextField");
        Main.run("type hallo");
        // The field's text appears quoted on its screen line.
        assertTrue(Main.run("screen").contains("\"hallo\""));
        // The grid keeps its leading cell ahead of the matches, so one match gives two cells.
        assertEquals(List.of("Снять всё", "Halloween"), cells());
    }

    /** The tooltips of the wardrobe's grid cells, in order. */
    static List<String> cells() {
        // Cell lines are Box lines indented six spaces, three levels below the root since describe
        // indents two per level; group 1 is the tooltip list without its brackets.
        Matcher m = Pattern.compile("(?m)^      Box .* tip=\\[(.*)]$").matcher(Main.run("screen"));
        List<String> cells = new ArrayList<>();
        while (m.find()) cells.add(m.group(1));
        return cells;
    }

    @Test
    void aStarPutsAFavouriteFirstAndTheServerKeepsItOnlyWhileOwned() {
        Main.run("op on");
        openHeadwear();
        // Clicks the StarToggle on the first line after WizardHat's cell; the favourite then moves
        // to index 1, right after the leading cell.
        clickOn("tip=[WizardHat]", "StarToggle");
        assertEquals("WizardHat", cells().get(1));
        assertEquals(Set.of(hat("wizard_hat")), favourites());

        // With ownership gone, toggling another favourite leaves the server keeping none, so
        // WizardHat is dropped as well.
        Main.run("op off");
        clickOn("tip=[NewYear]", "StarToggle");
        assertEquals(Set.of(), favourites());
    }

    static Set<VisualAppearance> favourites() {
        return Main.player.getCapability(FavouriteVisualsCapability.CAPABILITY, null).getFavourites();
    }

    @Test
    void theAppearanceScreenPicksPreviewsAndRotates() {
        Main.run("op on");
        Main.run("screen appearance");
        clickOn("\"HEADWEAR\"");
        String screen = Main.run("screen");
        Matcher back = Pattern.compile("\"Back\" at (\\d+),(\\d+)").matcher(screen);
        assertTrue(back.find(), screen);
        // The Back button anchors the panel: Back at 100,200 gives left 80 and top 31. The click
        // below, at left + 120 + 125 and top + 35 + 25, is two cells plus half a cell across and
        // half a cell down, the middle of cell 2.
        int left = Integer.parseInt(back.group(1)) - 20, top = Integer.parseInt(back.group(2)) + 22 - 191;

        // The grid: 50 px cells, 4 a row; cell 0 is empty, cell 2 NewYear.
        assertTrue(Main.run("click " + (left + 120 + 125) + " " + (top + 35 + 25)).endsWith("[to Dev] Wearing NewYear in HEADWEAR"));
        // Drawing the screen once records the preview, which must be hat metadata 1 with its HEAD
        // transform.
        Main.run("screen");
        assertTrue(Tessellator.drawn.contains("item decoratives:decorative_hat@1 HEAD model decoratives:hats/hat_christmas#inventory"), Tessellator.drawn.toString());

        clickOn("\"Rotate 180\"");
        // After Rotate 180 the slider's box is reported 3 px left of left + 45 - 35.
        assertTrue(Main.run("screen").contains("\"Rotation slider\" at " + (left + 45 - 35 - 3) + ","));
        clickOn("\"Rotation slider\"");
        // Dragging to left + 61 moves the slider to offset 16 from left + 45, again reported 3 px
        // left of it.
        Main.run("drag " + (left + 45 + 16) + " " + (top + 5 + 123));
        assertTrue(Main.run("screen").contains("\"Rotation slider\" at " + (left + 45 + 16 - 3) + ","));

        clickOn("\"Back\"");
        // Back returns to the slot list, where HEADWEAR is button 100.
        assertTrue(Main.run("screen").contains("button 100 \"HEADWEAR\""));
    }
}
