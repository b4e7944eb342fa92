/*
 * Maps each legacy hat constant to a render type, a lookup name and one or more visual ids in the
 * decoratives namespace, and turns those ids into registered visuals, hat item stacks and tint
 * colours on demand. Ids are looked up in VisualAppearance.REGISTRY on every call rather than
 * stored as visuals, so each lookup sees whatever the registry holds at that moment. An id the
 * registry lacks yields its default entry instead of null. byName goes the other way, from a
 * visual name to its constant, and the colour methods read only a constant's first visual.
 */
package su.selleria.decoratives.api;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import su.selleria.decoratives.api.visuals.VisualAppearance;

import unnamed.DecorativeRegistry;
import unnamed.HatRenderType;

/**
 * The old hat enum, kept for the built-in visuals drawn by a HatRenderType legacy adapter. Each
 * constant names its visual's name and the ids of the visuals whose hat stacks it draws.
 */
@Deprecated
public enum EnumHat {
    HALLOWEEN(HatRenderType.HAT, "Halloween", "halloween"),
    NEW_YEAR(HatRenderType.HAT, "NewYear", "new_year"),
    VALENTINE_HEARTS(HatRenderType.HAT_FLOATING, "ValentineHearts", "valentine_hearts"),
    VALENTINE_WINGS(HatRenderType.WINGS_VALENTINE, "ValentineWings", "valentine_wings"),
    /**
     * The only constant with two ids: index 0 is astro_block and index 1 is astro_block_moon;
     * every other constant accepts index 0 alone.
     */
    ASTRO_BLOCK(HatRenderType.HAT_ASTRO, "AstroBlock", "astro_block", "astro_block_moon"),
    ONEBLOCK(HatRenderType.HAT_FLOATING, "OneBlock", "one_block"),
    ONEBLOCK_WINGS(HatRenderType.WINGS_ONEBLOCK, "OneBlockWings", "one_block_wings"),
    TIARA(HatRenderType.HAT, "Tiara", "tiara"),
    RIBBON(HatRenderType.HAT, "Ribbon", "ribbon"),
    FOOL(HatRenderType.HAT, "Fool", "fool"),
    QUANTUM_CUBE(HatRenderType.FLOATING_OBJ, "QuantumCube", "quantum_cube"),
    POTION_CAULDRON(HatRenderType.FLOATING_OBJ, "PotionCauldron", "potion_cauldron"),
    FOX_HAT(HatRenderType.HAT, "FoxHat", "fox_hat"),
    VALENTINE_WHITE_HEARTS(HatRenderType.HAT_FLOATING, "ValentineWhiteHearts", "valentine_white_hearts"),
    SKY_FACTORY_BONSAI(HatRenderType.FLOATING_OBJ, "SkyFactoryBonsai", "sky_factory_bonsai"),
    FOX_BACKPACK(HatRenderType.BACK, "FoxBackpack", "fox_backpack"),
    FROG_BACKPACK(HatRenderType.BACK, "FrogBackpack", "frog_backpack"),
    POKE_BACKPACK(HatRenderType.BACK, "PokeBackpack", "poke_backpack"),
    TRAINER_BACKPACK(HatRenderType.BACK, "TrainerBackpack", "trainer_backpack"),
    VOID_HAT(HatRenderType.HAT_NO_Z, "VoidHat", "void_hat"),
    WELDING_MASK(HatRenderType.HAT_CULLING, "WeldingMask", "welding_mask"),
    ALIEN_MASK(HatRenderType.HAT, "AlienMask", "alien_mask"),
    WIZARD_HAT(HatRenderType.HAT, "WizardHat", "wizard_hat"),
    ENT_HAT(HatRenderType.HAT, "EntHat", "ent_hat"),
    PIKACHU(HatRenderType.FLOATING_OBJ, "Pikachu", "pikachu"),
    MANA_HAT(HatRenderType.HAT, "ManaHat", "mana_hat"),
    SEASON_HAT(HatRenderType.HAT, "SeasonHat", "season_hat"),
    FISH(HatRenderType.HAT, "Fish", "fish"),
    UNICORN(HatRenderType.HAT, "Unicorn", "unicorn"),
    BLOOD_FIRE(HatRenderType.HAT, "BloodFire", "blood_fire"),
    LAVA_KNIGHT(HatRenderType.HAT, "LavaKnight", "lava_knight"),
    KATANA(HatRenderType.FLOATING_OBJ, "Katana", "katana"),
    CURSED_BOOK(HatRenderType.BACK, "CursedBook", "cursed_book"),
    ISLAND_BELT(HatRenderType.BACK, "IslandBelt", "island_belt"),
    MANA_WINGS(HatRenderType.BACK, "ManaWings", "mana_wings"),
    WARDEN_WINGS(HatRenderType.BACK, "WardenWings", "warden_wings"),
    WUMPUS(HatRenderType.FLOATING_OBJ, "Wumpus", "wumpus");

    public final HatRenderType renderType;
    private final String visualName;
    /**
     * Ids in constructor order; a position in this array is the index that getVisual and
     * getRenderStack take.
     */
    private final ResourceLocation[] visuals;

    EnumHat(HatRenderType renderType, String visualName, String... visualIds) {
        this.renderType = renderType;
        this.visualName = visualName;
        this.visuals = new ResourceLocation[visualIds.length];
        for (int i = 0; i < visualIds.length; i++) {
            // Each id becomes decoratives:<id>, e.g. "fox_hat" gives decoratives:fox_hat.
            this.visuals[i] = new ResourceLocation("decoratives", visualIds[i]);
        }
    }

    /** The constant of the visual with this name, or null when no legacy hat has it. */
    @Nullable
    public static EnumHat byName(String visualName) {
        for (EnumHat hat : values()) {
            // Exact, case-sensitive match; the visual names above are all distinct, so at most one
            // constant matches, and a null argument matches none.
            if (hat.visualName.equals(visualName)) return hat;
        }
        return null;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index past the constant's ids, e.g. 1 on any
     * constant but ASTRO_BLOCK.
     */
    public VisualAppearance getVisual(int index) {
        return VisualAppearance.REGISTRY.func_82594_a(visuals[index]);
    }

    /** The decorative hat stack of the index-th visual: its metadata is the visual's registry id. */
    public ItemStack getRenderStack(int index) {
        return new ItemStack(DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT, 1, VisualAppearance.REGISTRY.func_148757_b(getVisual(index)));
    }

    /**
     * Stack of the first visual; for ASTRO_BLOCK the moon visual is reachable only through
     * getRenderStack(1).
     */
    public ItemStack getRenderStack() {
        return getRenderStack(0);
    }

    /**
     * The stack is ignored: every stack of this constant gets the first visual's colour for the
     * given tint index.
     */
    public int getItemColor(ItemStack stack, int tintIndex) {
        return getVisual(0).getTintColor(tintIndex);
    }

    /**
     * State, world and position are ignored the same way, so every placed block of this constant
     * tints alike.
     */
    public int getBlockColor(IBlockState state, @Nullable IBlockAccess world, @Nullable BlockPos pos, int tintIndex) {
        return getVisual(0).getTintColor(tintIndex);
    }
}
