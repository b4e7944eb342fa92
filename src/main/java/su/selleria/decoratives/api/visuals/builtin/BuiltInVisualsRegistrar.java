/*
 * Fills VisualAppearance.REGISTRY with the built-in cosmetics. doRegister builds one LegacyVisual
 * per cosmetic and hands each one to register with a fixed int id. register forwards that id, the
 * visual's getId() and the visual to REGISTRY.func_177775_a. The ids run from 0 to 37 with no gaps
 * or repeats. Animated entries pass a color function that reads System.currentTimeMillis() on
 * every call, so their tint follows wall-clock time rather than game ticks.
 */
package su.selleria.decoratives.api.visuals.builtin;

import java.awt.Color;
import java.util.EnumSet;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import su.selleria.decoratives.api.visuals.NullRenderer;
import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

import unnamed.HatRenderType;

public class BuiltInVisualsRegistrar {

    /**
     * The int first argument sets each entry's id, not the call order, so a new entry needs an
     * unused id and the others need not shift.
     */
    public static void doRegister() {
        // Each entry gives a resource id, the slots it may occupy, a display name, a renderer and
        // an inventory item model. Some also add a color function that takes an int argument, the
        // tint index.
        register(0, new LegacyVisual(
                new ResourceLocation("decoratives", "halloween"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "Halloween",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_halloween")
        ));
        register(1, new LegacyVisual(
                new ResourceLocation("decoratives", "new_year"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "NewYear",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_christmas")
        ));
        register(2, new LegacyVisual(
                new ResourceLocation("decoratives", "valentine_hearts"),
                EnumSet.of(VisualSlot.HEAD_ATTACHMENT),
                "ValentineHearts",
                HatRenderType.HAT_FLOATING.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_valentine_hearts"),
                tintIndex -> {
                    // The millisecond within the current second, divided by 100, plus 20 gives f
                    // from 20 up to just under 30; for example, 700 ms gives 27.
                    float f = (System.currentTimeMillis() % 1000) / 100F + 20;
                    // Values past 25 are mirrored to 50 - f, so f climbs from 20 to 25 over the
                    // first half second and falls back toward 20 over the second; 27 becomes 23.
                    if (f > 25.0F) {
                        f = 50.0F - f;
                    }
                    // Brightness f / 30 therefore pulses between about 0.667 and 0.833 (23 gives
                    // about 0.767), while hue stays at 7/9 and saturation at 0.75; tintIndex is
                    // ignored.
                    return Color.HSBtoRGB(7f / 9f, 0.75f, f / 30.0f);
                }
        ));
        register(3, new LegacyVisual(
                new ResourceLocation("decoratives", "valentine_wings"),
                EnumSet.of(VisualSlot.BACK),
                "ValentineWings",
                HatRenderType.WINGS_VALENTINE.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_valentine_wings"),
                tintIndex -> Color.HSBtoRGB(0.0F,
                        0.8f + Math.abs((System.currentTimeMillis() % 2000) / 2000F - 0.5f) * 0.2f, 1)
        ));
        // Entry 4 is the only one drawn with the HAT_ASTRO adapter.
        register(4, new LegacyVisual(
                new ResourceLocation("decoratives", "astro_block"),
                EnumSet.of(VisualSlot.HEAD_ATTACHMENT),
                "AstroBlock",
                HatRenderType.HAT_ASTRO.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_astro_earth")
        ));
        // Takes VisualSlot.NONE where most entries give an EnumSet of one slot, and
        // NullRenderer.instance instead of a HatRenderType adapter.
        register(5, new LegacyVisual(
                new ResourceLocation("decoratives", "astro_block_moon"),
                VisualSlot.NONE,
                "AstroBlockMoon",
                NullRenderer.instance,
                new ResourceLocation("decoratives:hats/hat_astro_moon")
        ));
        register(6, new LegacyVisual(
                new ResourceLocation("decoratives", "one_block"),
                EnumSet.of(VisualSlot.HEAD_ATTACHMENT),
                "OneBlock",
                HatRenderType.HAT_FLOATING.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_oneblock")
        ));
        // Unlike entry 3, the color here depends on tintIndex, so different tint indices get
        // different hues.
        register(7, new LegacyVisual(
                new ResourceLocation("decoratives", "one_block_wings"),
                EnumSet.of(VisualSlot.BACK),
                "OneBlockWings",
                HatRenderType.WINGS_ONEBLOCK.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_oneblock_wings"),
                tintIndex -> {
                    // Only tint index 0 to 3 gets a hue, tintIndex / 4, giving 0, 0.25, 0.5 or 0.75. Any
                    // other value, negative included, falls back to opaque white.
                    if (tintIndex >= 0 && tintIndex < 4) {
                        // The saturation pulse is the same 0.8 to 0.9 two-second cycle as entry 3;
                        // tintIndex 2 at 500 ms, for example, gives hue 0.5 and saturation 0.85.
                        return Color.HSBtoRGB(tintIndex / 4F, 0.8f + Math.abs((System.currentTimeMillis() % 2000) / 2000F - 0.5f) * 0.2f, 1);
                    }
                    return Color.WHITE.getRGB();
                }
        ));
        // The only HEAD_ATTACHMENT entry drawn with the plain HAT adapter; the other
        // HEAD_ATTACHMENT entries use HAT_FLOATING or HAT_ASTRO.
        register(8, new LegacyVisual(
                new ResourceLocation("decoratives", "tiara"),
                EnumSet.of(VisualSlot.HEAD_ATTACHMENT),
                "Tiara",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_tiara")
        ));
        register(9, new LegacyVisual(
                new ResourceLocation("decoratives", "ribbon"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "Ribbon",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_ribbon")
        ));
        register(10, new LegacyVisual(
                new ResourceLocation("decoratives", "fool"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "Fool",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_fool")
        ));
        // Passes the VisualSlot.FOLLOWERS constant directly, as entries 12, 15, 25, 32 and 37 also
        // do, and all six use the FLOATING_OBJ adapter.
        register(11, new LegacyVisual(
                new ResourceLocation("decoratives", "quantum_cube"),
                VisualSlot.FOLLOWERS,
                "QuantumCube",
                HatRenderType.FLOATING_OBJ.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_tms")
        ));
        register(12, new LegacyVisual(
                new ResourceLocation("decoratives", "potion_cauldron"),
                VisualSlot.FOLLOWERS,
                "PotionCauldron",
                HatRenderType.FLOATING_OBJ.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_mw"),
                tintIndex -> {
                    // One clock read feeds both hue and saturation, so both are computed for the
                    // same instant.
                    long currentTime = System.currentTimeMillis();
                    // (t % 30000) - 25000 is negative for the first 25 seconds of each 30-second
                    // cycle and 0 to 4999 in the last 5. That goes through func_76131_a with 0 and
                    // 5000, is divided by 5000, passed to sin and added to 1/3. When the call
                    // yields 0, value is exactly 1/3.
                    float value = (float) (1.0F / 3.0F + Math.sin(MathHelper.func_76131_a((currentTime % 30000) - 25000, 0, 5000) / 5000F));
                    // value + (1 - ceil(value)) leaves a value in (0, 1] unchanged and subtracts 1
                    // from a value in (1, 2], so 1/3 stays 1/3 and 1.2 becomes 0.2. Saturation
                    // uses the same 0.8 to 0.9 pulse as entry 3.
                    return Color.HSBtoRGB(Math.abs((float) (value + (1.0 - Math.ceil(value)))),
                            0.8f + Math.abs((currentTime % 2000) / 2000F - 0.5f) * 0.2f, 1);
                }
        ));
        register(13, new LegacyVisual(
                new ResourceLocation("decoratives", "fox_hat"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "FoxHat",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_tfc")
        ));
        // Reuses entry 2's hat_valentine_hearts model and HAT_FLOATING adapter; only the color
        // function below differs.
        register(14, new LegacyVisual(
                new ResourceLocation("decoratives", "valentine_white_hearts"),
                EnumSet.of(VisualSlot.HEAD_ATTACHMENT),
                "ValentineWhiteHearts",
                HatRenderType.HAT_FLOATING.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_valentine_hearts"),
                tintIndex -> {
                    // Same mirrored 20-to-25 pulse as entry 2, giving brightness between about
                    // 0.667 and 0.833.
                    float f = (System.currentTimeMillis() % 1000) / 100F + 20;
                    if (f > 25.0F) {
                        f = 50.0F - f;
                    }
                    // Only tint index 140251 gets a faint tint (hue 0.622, saturation 0.14). Every
                    // other value gets an unsaturated grey at the same pulsing brightness.
                    return (tintIndex == 140251) ? Color.HSBtoRGB(0.62222224f, 0.14f, f / 30.0f) : Color.HSBtoRGB(0.0f, 0.0f, f / 30.0f);
                }
        ));
        register(15, new LegacyVisual(
                new ResourceLocation("decoratives", "sky_factory_bonsai"),
                VisualSlot.FOLLOWERS,
                "SkyFactoryBonsai",
                HatRenderType.FLOATING_OBJ.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_me_bonsai")
        ));
        // Entries 16 to 19 and 33 to 36 share the generic BACK adapter, while the two wing
        // entries, 3 and 7, use their own WINGS_ adapters.
        register(16, new LegacyVisual(
                new ResourceLocation("decoratives", "fox_backpack"),
                EnumSet.of(VisualSlot.BACK),
                "FoxBackpack",
                HatRenderType.BACK.legacyAdapter,
                new ResourceLocation("decoratives:hats/fox_backpack")
        ));
        register(17, new LegacyVisual(
                new ResourceLocation("decoratives", "frog_backpack"),
                EnumSet.of(VisualSlot.BACK),
                "FrogBackpack",
                HatRenderType.BACK.legacyAdapter,
                new ResourceLocation("decoratives:hats/frog_backpack")
        ));
        register(18, new LegacyVisual(
                new ResourceLocation("decoratives", "poke_backpack"),
                EnumSet.of(VisualSlot.BACK),
                "PokeBackpack",
                HatRenderType.BACK.legacyAdapter,
                new ResourceLocation("decoratives:hats/poke_backpack")
        ));
        register(19, new LegacyVisual(
                new ResourceLocation("decoratives", "trainer_backpack"),
                EnumSet.of(VisualSlot.BACK),
                "TrainerBackpack",
                HatRenderType.BACK.legacyAdapter,
                new ResourceLocation("decoratives:hats/trainer_backpack")
        ));
        // Apart from entry 4's HAT_ASTRO, HAT_NO_Z here and HAT_CULLING in the next entry are the
        // only head-slot entries drawn with neither HAT nor HAT_FLOATING.
        register(20, new LegacyVisual(
                new ResourceLocation("decoratives", "void_hat"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "VoidHat",
                HatRenderType.HAT_NO_Z.legacyAdapter,
                new ResourceLocation("decoratives:hats/void_hat")
        ));
        register(21, new LegacyVisual(
                new ResourceLocation("decoratives", "welding_mask"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "WeldingMask",
                HatRenderType.HAT_CULLING.legacyAdapter,
                new ResourceLocation("decoratives:hats/welding_mask")
        ));
        register(22, new LegacyVisual(
                new ResourceLocation("decoratives", "alien_mask"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "AlienMask",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/alien_mask")
        ));
        register(23, new LegacyVisual(
                new ResourceLocation("decoratives", "wizard_hat"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "WizardHat",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/wizard_hat")
        ));
        register(24, new LegacyVisual(
                new ResourceLocation("decoratives", "ent_hat"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "EntHat",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/ent_hat")
        ));
        // This model location, like entry 37's, sits directly under decoratives: without the hats/
        // folder that every other entry uses.
        register(25, new LegacyVisual(
                new ResourceLocation("decoratives", "pikachu"),
                VisualSlot.FOLLOWERS,
                "Pikachu",
                HatRenderType.FLOATING_OBJ.legacyAdapter,
                new ResourceLocation("decoratives:hat_pikachu")
        ));
        register(26, new LegacyVisual(
                new ResourceLocation("decoratives", "mana_hat"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "ManaHat",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_mana")
        ));
        register(27, new LegacyVisual(
                new ResourceLocation("decoratives", "season_hat"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "SeasonHat",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_season")
        ));
        register(28, new LegacyVisual(
                new ResourceLocation("decoratives", "fish"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "Fish",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/fish")
        ));
        register(29, new LegacyVisual(
                new ResourceLocation("decoratives", "unicorn"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "Unicorn",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/unicorn")
        ));
        register(30, new LegacyVisual(
                new ResourceLocation("decoratives", "blood_fire"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "BloodFire",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/blood_fire")
        ));
        register(31, new LegacyVisual(
                new ResourceLocation("decoratives", "lava_knight"),
                EnumSet.of(VisualSlot.HEADWEAR),
                "LavaKnight",
                HatRenderType.HAT.legacyAdapter,
                new ResourceLocation("decoratives:hats/lava_knight")
        ));
        register(32, new LegacyVisual(
                new ResourceLocation("decoratives", "katana"),
                VisualSlot.FOLLOWERS,
                "Katana",
                HatRenderType.FLOATING_OBJ.legacyAdapter,
                new ResourceLocation("decoratives:hats/katana")
        ));
        register(33, new LegacyVisual(
                new ResourceLocation("decoratives", "cursed_book"),
                EnumSet.of(VisualSlot.BACK),
                "CursedBook",
                HatRenderType.BACK.legacyAdapter,
                new ResourceLocation("decoratives:hats/cursed_book")
        ));
        register(34, new LegacyVisual(
                new ResourceLocation("decoratives", "island_belt"),
                EnumSet.of(VisualSlot.BACK),
                "IslandBelt",
                HatRenderType.BACK.legacyAdapter,
                new ResourceLocation("decoratives:hats/hat_island_belt")
        ));
        register(35, new LegacyVisual(
                new ResourceLocation("decoratives", "mana_wings"),
                EnumSet.of(VisualSlot.BACK),
                "ManaWings",
                HatRenderType.BACK.legacyAdapter,
                new ResourceLocation("decoratives:hats/mana_wings")
        ));
        register(36, new LegacyVisual(
                new ResourceLocation("decoratives", "warden_wings"),
                EnumSet.of(VisualSlot.BACK),
                "WardenWings",
                HatRenderType.BACK.legacyAdapter,
                new ResourceLocation("decoratives:hats/warden_wings")
        ));
        register(37, new LegacyVisual(
                new ResourceLocation("decoratives", "wumpus"),
                VisualSlot.FOLLOWERS,
                "Wumpus",
                HatRenderType.FLOATING_OBJ.legacyAdapter,
                new ResourceLocation("decoratives:hat_wumpus")
        ));
    }

    /**
     * internalId is the numeric key and visual.getId() supplies the name key, so an entry's two
     * identities come from different places: the int written at the call site and the LegacyVisual
     * itself.
     */
    private static void register(int internalId, VisualAppearance visual) {
        VisualAppearance.REGISTRY.func_177775_a(internalId, visual.getId(), visual);
    }

}
