package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.List;

import mezz.jei.api.ingredients.VanillaTypes;

import net.minecraft.client.main.Main;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 16 and the rock's Waila line (job 5): the plugins as the host starts them, JEI present. */
class JeiAndWailaTest {

    @BeforeAll
    static void boot() {
        Main.start("--jei");
    }

    @Test
    void hatBlockItemsAreHiddenFromJei() {
        Collection<ItemStack> listed = JeiIntegration.modRegistry.getIngredientRegistry().getAllIngredients(VanillaTypes.ITEM);
        assertEquals(12, JeiIntegration.hiddenItems.size());
        assertTrue(listed.stream().anyMatch(s -> s.func_77973_b() == DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT));
        assertTrue(listed.stream().noneMatch(s -> JeiIntegration.hiddenItems.contains(s.func_77973_b())));
    }

    @Test
    void lookingAtTheRockShowsItsLine() {
        Main.run("setblock 0 64 0 decoratives:unbreakable_rock");
        String line = I18n.func_135052_a("tile.decoratives.unbreakable_rock.desc");
        assertEquals(List.of("looking at decoratives:unbreakable_rock{}", line), List.of(Main.run("look 0 64 0").split("\n")));
    }
}
