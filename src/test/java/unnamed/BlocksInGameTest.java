/*
 * Boots one game session in boot and drives it through Main.run text lines, checking both the
 * replies and world state read straight from world. All tests share that session, so each builds
 * in its own row (z = 10, 20, 30 and so on) to keep blocks apart. Tests that switch creative or
 * sneaking on switch it back before returning. Only the remapping test carries an @Order, set to
 * the highest value so it runs last, because the placeholders it injects would change the registry
 * the other tests count.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.main.Main;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.builtin.LegacyVisual;

/** Creative tabs, the decorative blocks, gate, rock, chests, mirrors and recipes played through the stand-in game's input lines (client with its integrated server, player "Dev"). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BlocksInGameTest {
    static World world;

    @BeforeAll
    static void boot() {
        Main.start();
        world = Main.player.func_71121_q();
    }

    static String run(String line) {
        return Main.run(line);
    }

    /**
     * Only substrings such as visible=true are checked against this text.
     */
    static String state(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).toString();
    }

    @Test
    void tabsShowTheirIconsAndAHatPerAppearance() {
        StringBuilder hats = new StringBuilder("tab decoratives icon 1xdecoratives:mysterious_cube@0");
        // One decorative_hat per registered appearance, metadata 0 to 46, matching the 47 entries
        // that appearancesHaveFixedIds counts.
        for (int id = 0; id < 47; id++) hats.append("\n1xdecoratives:decorative_hat@").append(id).append(" Decorative Hat");
        // startsWith, because other items follow the mysterious cube.
        assertTrue(run("tab decoratives").startsWith(hats + "\n1xdecoratives:mysterious_cube@0 Mysterious Cube\n"));
        assertTrue(run("tab decoratives_hats").startsWith("tab decoratives_hats icon 1xdecoratives:decorative_hat@0"));
        assertTrue(run("tab decoratives_hats_deprecated").startsWith("tab decoratives_hats_deprecated icon 1xdecoratives:decorative_hat@1\n"));
    }

    @Test
    void blocksArePlacedFacingThePlayerAndHatsOnlyInCreative() {
        run("creative off");
        run("hold decoratives:flower_pot");
        // In survival the single held pot is used up, hence "holding nothing".
        assertEquals("placed decoratives:flower_pot{facing=west} at 0 64 10; holding nothing", run("place 0 64 10 east"));
        // Metadata 1 gives the same facing=west state as the placed pot.
        assertEquals("set 1 64 10 to decoratives:flower_pot{facing=west}", run("setblock 1 64 10 decoratives:flower_pot 1"));
        run("hold decoratives:hat_halloween");
        // Hats refuse to be placed outside creative; in creative the held hat is also kept, as the
        // reply shows.
        assertTrue(run("place 0 65 10 north").startsWith("cannot place"));
        run("creative on");
        assertEquals("placed decoratives:hat_halloween{facing=south} at 0 65 10; holding 1xdecoratives:hat_halloween@0", run("place 0 65 10 north"));
        run("creative off");
    }

    @Test
    void facingAndVisibilityRoundTripThroughMetadata() {
        for (Block block : RegistryManager.ACTIVE.<Block>getRegistry(Block.class)) {
            if (!"decoratives".equals(block.getRegistryName().func_110624_b())) continue;
            IBlockState base = block.func_176223_P();
            List<IBlockState> states = new ArrayList<>(List.of(base));
            // Up to four extra states, one per horizontal facing, only for blocks that have that
            // property.
            for (int i = 0; i < 4 && base.getPropertyKeys().contains(BlockHorizontal.field_185512_D); i++) {
                states.add(base.func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(i)));
            }
            if (block instanceof PropagatorBlock) states.add(base.func_177226_a(PropagatorBlock.visible, false));
            // Going to metadata and back must yield the very same state object, so a property
            // missing from the encoding fails here.
            for (IBlockState state : states) assertSame(state, block.func_176203_a(block.func_176201_c(state)), state.toString());
        }
    }

    @Test
    void gatesHideInTurnAndComeBack() {
        run("hold");
        for (int x = 0; x < 3; x++) run("setblock " + x + " 64 20 decoratives:decorative_gate");
        // Using the first gate with an empty hand starts a hide that moves one gate along every
        // two ticks.
        assertTrue(run("use 0 64 20").startsWith("handled by the block"));
        run("tick 2");
        assertTrue(state(1, 64, 20).contains("visible=false") && state(2, 64, 20).contains("visible=true"));
        // A hidden gate has no collision box.
        assertTrue(run("block 1 64 20").contains("collision none"));
        run("tick 2");
        assertTrue(state(2, 64, 20).contains("visible=false"));
        // At tick 80 the first gate is back while the second is still hidden; the others return
        // two ticks apart, in the order they hid, at ticks 82 and 84.
        run("tick 76");
        assertTrue(state(0, 64, 20).contains("visible=true") && state(1, 64, 20).contains("visible=false"));
        run("tick 2");
        assertTrue(state(1, 64, 20).contains("visible=true") && state(2, 64, 20).contains("visible=false"));
        run("tick 2");
        assertTrue(state(2, 64, 20).contains("visible=true"));
        run("hold decoratives:decorative_gate");
        // With a gate held, use is not handled by the gate; a new gate is placed and the row is
        // not triggered again.
        assertTrue(run("use 0 64 20").startsWith("not handled by the block; placed decoratives:decorative_gate"));
        assertTrue(state(0, 64, 20).contains("visible=true"));
    }

    @Test
    void gatesSpreadToDepthTen() {
        for (int x = 0; x < 13; x++) run("setblock " + x + " 64 30 decoratives:decorative_gate");
        run("hold");
        run("use 0 64 30");
        // At two ticks per step, ten steps take 20 ticks, so by tick 30 the spread has stopped:
        // the gate at x=10 is hidden and the one at x=11 is not.
        run("tick 30");
        assertTrue(state(10, 64, 30).contains("visible=false"));
        assertTrue(state(11, 64, 30).contains("visible=true"));
    }

    @Test
    void triggerSurvivesNbt() {
        run("setblock 0 64 40 decoratives:decorative_gate");
        run("setblock 1 64 40 decoratives:decorative_gate");
        run("hold");
        run("use 0 64 40");
        run("tick 2");
        // Written after the hide reached it from the gate at x=0, which lies to its west.
        NBTTagCompound saved = world.func_175625_s(new BlockPos(1, 64, 40)).func_189515_b(new NBTTagCompound());
        PropagatorBlock.PropagatorTileEntity loaded = new PropagatorBlock.PropagatorTileEntity();
        loaded.func_145839_a(saved);
        assertTrue(loaded.isTriggered());
        assertEquals(EnumFacing.WEST, loaded.blockedFacing);
        // Writing the re-read tile entity gives an equal compound, so nothing is lost across the
        // round trip.
        assertEquals(saved, loaded.func_189515_b(new NBTTagCompound()));
    }

    @Test
    void rockGoesOnlyBySneakingMainHandUse() {
        run("hold");
        run("setblock 0 64 50 decoratives:unbreakable_rock");
        BlockPos pos = new BlockPos(0, 64, 50);
        IBlockState rock = world.func_180495_p(pos);
        assertTrue(run("break 0 64 50").startsWith("cannot break decoratives:unbreakable_rock"));
        assertTrue(run("use 0 64 50").startsWith("not handled"));
        run("sneak on");
        // The block's method, called here with the off hand while sneaking, must return false.
        assertFalse(rock.func_177230_c().func_180639_a(world, pos, rock, Main.player, EnumHand.OFF_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        String used = run("use 0 64 50");
        run("sneak off");
        // Only sneaking main-hand use removes the rock, leaving air and dropping one rock item.
        assertTrue(used.contains("state minecraft:air") && used.contains("dropped [1xdecoratives:unbreakable_rock@0]"), used);
        assertTrue(run("tab decoratives").contains("1xdecoratives:unbreakable_rock@0 Unbreakable Rock | Cannot be mined."));
    }

    @Test
    void chestOpensItsGuiAndShiftClickMovesStacks() {
        run("setblock 0 64 60 decoratives:stone_decorative_chest");
        run("hold decoratives:mysterious_cube 0 10");
        String used = run("use 0 64 60");
        assertTrue(used.contains("sound minecraft:block.chest.open") && used.contains("container TileContainer (88 slots)") && used.contains("screen TileGui"), used);
        String screen = run("screen");
        assertTrue(screen.contains("slot 79 at 133,197: 10xdecoratives:mysterious_cube@0") && screen.contains("text Decorative Chest at 80,0 colour a6aeba"), screen);
        // The held stack of ten cubes shows in slot 79; shift-clicking moves it to slot 0, and
        // shift-clicking again moves it to slot 87, the last of the 88.
        run("click 133 197 shift");
        assertTrue(run("screen").contains("slot 0 at 97,49: 10xdecoratives:mysterious_cube@0"));
        run("click 97 49 shift");
        assertTrue(run("screen").contains("slot 87 at 277,197: 10xdecoratives:mysterious_cube@0"));
        run("key 1");
        run("creative on");
        // In creative, use plays no open sound.
        assertFalse(run("use 0 64 60").contains("sound"));
        run("creative off");
        run("key 1");
        // With this effect on the player, use plays no sound either.
        Main.player.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 200));
        assertFalse(run("use 0 64 60").contains("sound"));
        run("key 1");
        run("sneak on");
        run("hold");
        // Sneaking with an empty hand leaves the chest unused.
        assertTrue(run("use 0 64 60").startsWith("not handled"));
        run("sneak off");
        Object tile = world.func_175625_s(new BlockPos(0, 64, 60));
        for (EnumFacing face : EnumFacing.values()) {
            // Every face, including up and down, exposes the same inventory object.
            assertSame(((TileDecorativeChest) tile).inventory, ((TileDecorativeChest) tile).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face));
        }
        // Breaking reports only the new air state.
        assertEquals("state minecraft:air{}", run("break 0 64 60"));
    }

    @Test
    void mirrorsConnectOnlyToTheSameBlock() {
        run("setblock 0 64 70 decoratives:concrete_mirror_red");
        run("setblock 1 64 70 decoratives:concrete_mirror_red");
        run("setblock 0 65 70 decoratives:concrete_mirror_blue");
        String block = run("block 0 64 70");
        // Only the red neighbour to the east connects; the blue mirror above does not.
        assertTrue(block.contains("actual decoratives:concrete_mirror_red{facing=south, connected_down=false, connected_up=false, connected_north=false, connected_south=false, connected_west=false, connected_east=true}"), block);
        // The faces listed are down, north, south and west, and the tint is the red dye's map
        // colour in hex.
        assertTrue(block.endsWith("\nfaces down north south west\ntint " + Integer.toHexString(MapColor.func_193558_a(EnumDyeColor.RED).field_76291_p)), block);
        BlockPos pos = new BlockPos(0, 64, 70);
        IBlockState red = world.func_180495_p(pos);
        assertSame(MapColor.func_193558_a(EnumDyeColor.RED), red.func_177230_c().func_180659_g(red, world, pos));
    }

    @Test
    void recipesAreRegisteredWithTheirPatterns() {
        List<String> recipes = List.of(run("recipes").split("\n"));
        // Exactly 24 recipes; two are checked in full.
        assertEquals(24, recipes.size());
        assertTrue(recipes.contains("decoratives:recipe_decorative_gate -> 4xdecoratives:decorative_gate@0 pattern ABA/CDC/AEA"
                + " A=[1xminecraft:gold_ingot@0] B=[1xminecraft:hardened_clay@0] C=[1xminecraft:repeater@0] D=[1xminecraft:emerald@0] E=[1xminecraft:soul_sand@0]"));
        // Spaces in the pattern have no key, so those cells take nothing.
        assertTrue(recipes.contains("decoratives:recipe_flower_pot4 -> 1xdecoratives:flower_pot4@0 pattern  A /B B/CDC"
                + " A=[1xminecraft:red_flower@2] B=[1xminecraft:double_plant@1] C=[1xminecraft:emerald@0] D=[1xminecraft:flower_pot@0]"));
    }

    @Test
    void appearancesHaveFixedIds() {
        List<VisualAppearance> all = VisualAppearance.FORGE_REGISTRY.getValues();
        // 47 = 38 legacy entries, EMPTY and DISABLED, 4 pet entries and 3 spooky pumpkin entries,
        // checked by range below.
        assertEquals(47, all.size());
        // 38 also equals the number of visual ids EnumHat lists: 37 constants, with ASTRO_BLOCK
        // naming two.
        assertTrue(all.subList(0, 38).stream().allMatch(v -> v instanceof LegacyVisual));
        assertEquals("[decoratives:empty, decoratives:disabled]", all.subList(38, 40).toString());
        assertEquals(List.of(Pets.getAppearances()).toString(), all.subList(40, 44).toString());
        assertEquals("[decoratives:spooky_pumpkin_hat, decoratives:spooky_pumpkin_wings, decoratives:spooky_pumpkin_balloon]", all.subList(44, 47).toString());
    }

    @Test
    @Order(Integer.MAX_VALUE) // the placeholders it adds stay in the registry
    void oldAppearanceNamesOfAWorldAreRemapped() {
        VisualAppearance astro = VisualAppearance.REGISTRY.func_82594_a(new ResourceLocation("decoratives:astro_block"));
        Map<ResourceLocation, Integer> saved = new LinkedHashMap<>();
        for (VisualAppearance v : VisualAppearance.REGISTRY) {
            // Builds a saved id table from the live registry, but with astro_block under the name
            // astroblock.
            saved.put(v == astro ? new ResourceLocation("decoratives:astroblock") : v.getRegistryName(), VisualAppearance.REGISTRY.func_148757_b(v));
        }
        int astroId = VisualAppearance.REGISTRY.func_148757_b(astro);
        // Two names the registry lacks, at ids 100 and 101.
        saved.put(new ResourceLocation("decoratives:unknown"), 100);
        saved.put(new ResourceLocation("othermod:astroblock"), 101);
        List<ResourceLocation> missing = GameData.injectSnapshot(Map.of(new ResourceLocation("decoratives:appearance"), saved));
        // Both unknown names come back as missing, even othermod:astroblock, whose path matches;
        // only decoratives:astroblock is mapped to astro.
        assertEquals(Set.of(new ResourceLocation("decoratives:unknown"), new ResourceLocation("othermod:astroblock")), Set.copyOf(missing));
        assertSame(astro, VisualAppearance.REGISTRY.func_82594_a(new ResourceLocation("decoratives:astroblock")));
        // astro keeps its saved id.
        assertSame(astro, VisualAppearance.REGISTRY.func_148754_a(astroId));
        VisualAppearance unknown = VisualAppearance.REGISTRY.func_82594_a(new ResourceLocation("decoratives:unknown"));
        // decoratives:unknown gets a placeholder named Unknown at its saved id 100.
        assertEquals("Unknown", unknown.getName());
        assertSame(unknown, VisualAppearance.REGISTRY.func_148754_a(100));
    }
}
