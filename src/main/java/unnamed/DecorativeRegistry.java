/*
 * Holds the mod's shared static state: the main item, three creative tabs, the lifecycle proxy and
 * two custom rarities made through Forge's EnumHelper. It also holds three holder classes whose
 * static final fields Forge fills with registered blocks, items and visual appearances. Each
 * holder field starts as null through placeholder(), which lets it be final and non-null for the
 * compiler. Forge's ObjectHolder injection then writes the real entries after registration, so
 * reading a holder field before that yields null.
 */
package unnamed;

import javax.annotation.Nonnull;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

import su.selleria.decoratives.api.visuals.VisualAppearance;

public class DecorativeRegistry {

    public static DecorativeItem decorativeItem;
    public static CreativeTabs hatTab;
    public static CreativeTabs decorativeTab;
    public static CreativeTabs miscTab;
    public static ModLifecycle proxy;
    /**
     * Both rarities are created during static initialization, once when this class loads;
     * HorizontalDecorativeItem returns decorativeRarity for every stack.
     */
    public static EnumRarity hatRarity = EnumHelper.addRarity("HAT", TextFormatting.RED, "hat");
    public static EnumRarity decorativeRarity = EnumHelper.addRarity("DECORATIVE", TextFormatting.GREEN, "decorative");

    /**
     * Returns null declared as non-null; @ObjectHolder injects the actual registry entries.
     */
    @Nonnull
    private static <T> T placeholder() { return null; }

    public static final class PlaceholderTag {}

    /**
     * With the namespace set on the class, each field looks up the lowercased field name under
     * "decoratives", so HAT_HALLOWEEN is filled from decoratives:hat_halloween.
     */
    @GameRegistry.ObjectHolder("decoratives")
    public static final class DecorativeObjectHolder {
        public static final DecorativeBlock
                HAT_HALLOWEEN = placeholder(),
                HAT_CHRISTMAS = placeholder(),
                HAT_VALENTINE_HEARTS = placeholder(),
                HAT_VALENTINE_WINGS = placeholder(),
                HAT_ASTROBLOCK_EARTH = placeholder(),
                HAT_ASTROBLOCK_MOON = placeholder(),
                HAT_ONEBLOCK = placeholder(),
                HAT_ONEBLOCK_WINGS = placeholder(),
                HAT_TIARA = placeholder(),
                HAT_RIBBON = placeholder(),
                HAT_WUMPUS = placeholder(),
                HAT_PIKACHU = placeholder();
        public static final MysteriousCubeBlock MYSTERIOUS_CUBE = placeholder();
        public static final PropagatorBlock DECORATIVE_GATE = placeholder();
        public static final RockBlock UNBREAKABLE_ROCK = placeholder();
        public static final HorizontalDecorativeBlock
                FLOWER_POT = placeholder(),
                FLOWER_POT2 = placeholder(),
                FLOWER_POT3 = placeholder(),
                FLOWER_POT4 = placeholder(),
                CACTUS = placeholder(),
                BONSAI_POT = placeholder();
        public static final DecorativeChestBlock
                WOODEN_DECORATIVE_CHEST = placeholder(),
                STONE_DECORATIVE_CHEST = placeholder(),
                GOLDEN_DECORATIVE_CHEST = placeholder();
    }
    @GameRegistry.ObjectHolder("decoratives")
    public static final class DecorativeHatHolder {
        public static final DecorativeHatItem
                DECORATIVE_HAT = placeholder();
    }
    @GameRegistry.ObjectHolder("decoratives")
    public static final class VisualAppearanceHolder {
        /**
         * VisualMessage reads EMPTY when it decodes a revision-0 packet, so this holder must be
         * filled before such packets arrive.
         */
        public static final VisualAppearance
                EMPTY = placeholder(),
                DISABLED = placeholder(),
                FOOL = placeholder();
    }
}
