/*
 * Checks how worn visuals reach the screen: wear() writes the client's five slots directly through
 * HatLayerRenderer.setVisual, and frames come back as text lines of what was drawn. Each item line
 * carries the hat item's metadata, a transform and a model. Further tests cover the pet animator's
 * lifetime, the client API, colour handlers and follower positions. All tests share one booted
 * client and player, so a test that needs known slots sets all five first.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;
import su.selleria.decoratives.api.visuals.VisualsClientApi;
import su.selleria.decoratives.utils.renderer.api.RenderAPI;

/** What players wear, drawn each frame through the mod's player layer; the client API. */
class WornVisualsTest {
    static Minecraft mc;
    static EntityPlayerSP player;

    @BeforeAll
    static void boot() {
        Main.start();
        mc = Main.mc;
        player = mc.field_71439_g;
    }

    static VisualAppearance visual(String id) {
        return VisualAppearance.REGISTRY.func_82594_a(new ResourceLocation("decoratives", id));
    }

    static ItemStack hat(String id) {
        // The hat's metadata is the appearance's numeric registry id, so each appearance gets its
        // own stack.
        return new ItemStack(DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT, 1, VisualAppearance.REGISTRY.func_148757_b(visual(id)));
    }

    static String drawn(String id, String transform) {
        // Builds the recorded line for one appearance, e.g. item decoratives:decorative_hat@<id>
        // HEAD model <item model>.
        return "item decoratives:decorative_hat@" + VisualAppearance.REGISTRY.func_148757_b(visual(id)) + " " + transform + " model " + visual(id).getItemModel();
    }

    /** The player's five slots, in VisualSlot order, as VisualMessage's handler sets them. */
    static void wear(String... ids) {
        for (VisualSlot slot : VisualSlot.values()) {
            // ids is indexed by ordinal, so it must hold one id for each VisualSlot, in
            // declaration order.
            HatLayerRenderer.setVisual(player.func_70005_c_(), slot, visual(ids[slot.ordinal()]));
        }
    }

    static String animation(List<String> frame) {
        // Throws if the frame has no animation line, that is, nothing animated was drawn.
        return frame.stream().filter(l -> l.startsWith("animation ")).findFirst().orElseThrow();
    }

    /** The id of the pet animator a frame drew. */
    static String animator() {
        // In "animation <id> main <state> Running" the second word is the animator id.
        return animation(mc.renderFrame(1.0F)).split(" ")[1];
    }

    @Test
    void everyWornVisualIsDrawn() {
        wear("halloween", "astro_block", "empty", "emperor_penguin", "spooky_pumpkin_balloon");
        List<String> frame = List.of(Main.run("frame").split("\n"));

        // The frame starts with the player, then halloween, then astro_block drawn together with
        // astro_block_moon; the empty third entry adds no line.
        assertEquals(List.of("player " + player.func_70005_c_(), drawn("halloween", "HEAD"), drawn("astro_block", "HEAD"), drawn("astro_block_moon", "HEAD")), frame.subList(0, 4));
        // The fourth entry, a pet, gives an idle animation with any numeric id, followed by its
        // geo line.
        assertTrue(frame.get(4).matches("animation \\d+ main idle Running"));
        // The last entry is drawn with the HEAD transform plus a tint.
        assertEquals(List.of("geo decoratives:geo/pet/emperor_penguin.geo.json texture decoratives:textures/pet/emperor_penguin.png", drawn("spooky_pumpkin_balloon", "HEAD") + " tint fffe2222"), frame.subList(5, 7));

    }

    @Test
    void aNoDepthHatLeavesTheBackFacesCulled() {
        HatRenderType.HAT_NO_Z.legacyAdapter.doRenderLayer(visual("halloween"), VisualSlot.HEADWEAR, player, 0, 0, 1.0F, 0, 0, 0, 0.0625F);
        // After drawing, the cull face mode must be GL_BACK.
        assertEquals(GL11.GL_BACK, GL11.glGetInteger(GL11.GL_CULL_FACE_MODE));
    }

    @Test
    void aPetHatInAnInventoryShowsThePet() {
        Main.run("hold decoratives:decorative_hat " + VisualAppearance.REGISTRY.func_148757_b(visual("elder_ent")));
        Main.run("setblock 0 64 0 decoratives:wooden_decorative_chest");
        Main.run("use 0 64 0");
        String frame = Main.run("frame");
        // Closes the chest screen so later tests do not start with it.
        mc.func_147108_a(null);
        // In a GUI the pet hat draws its item line, then the pet's geo model twice: once with the
        // base texture and once with the glow texture.
        assertTrue(frame.contains(drawn("elder_ent", "GUI") + "\ngeo decoratives:geo/pet/elder_ent.geo.json texture decoratives:textures/pet/elder_ent.png"
                + "\ngeo decoratives:geo/pet/elder_ent.geo.json texture decoratives:textures/pet/elder_ent_glow.png"), frame);
    }

    @Test
    void petSkillsOnSwingAndIsDroppedAfter200UnseenTicksOrOnWorldUnload() {
        wear("empty", "empty", "empty", "emperor_penguin", "empty");
        String id = animator();
        String playing = "";
        // Swings once per tick until the animation state reads skill, giving up after 300 tries;
        // the assertion then fails if it never switched.
        for (int i = 0; i < 300 && !playing.contains("skill"); i++) {
            Main.run("swing");
            mc.runTick();
            playing = animation(mc.renderFrame(1.0F));
        }
        assertEquals("animation " + id + " main skill Running", playing);

        // 201 ticks without a frame outlast the 200 unseen ticks, so the next frame gets a new
        // animator with a new id.
        for (int i = 0; i < 201; i++) mc.runTick();
        String next = animator();
        assertNotEquals(id, next);
        // Loading the client's current world again must also drop the animator.
        mc.func_71403_a(mc.field_71441_e);
        assertNotEquals(next, animator());
    }

    @Test
    void clientApiAnswersFromWhatIsWornAndDrawsThroughAHolder() {
        String name = player.func_70005_c_();
        wear("fool", "empty", "empty", "empty", "empty");
        // isSlotFree accepts either the player or the player's name.
        assertFalse(VisualsClientApi.isSlotFree(player, VisualSlot.HEADWEAR));
        assertTrue(VisualsClientApi.isSlotFree(name, VisualSlot.BACK));
        assertEquals(visual("fool"), VisualsClientApi.getVisual(name, VisualSlot.HEADWEAR));
        wear("empty", "empty", "empty", "empty", "empty");
        assertTrue(VisualsClientApi.isSlotFree(player, VisualSlot.HEADWEAR));
        // An emptied slot reads as null from getVisual, not as the empty appearance.
        assertNull(VisualsClientApi.getVisual(name, VisualSlot.HEADWEAR));

        Tessellator.drawn.clear();
        // The right item holder draws the katana stack as a single HEAD item line and nothing
        // else.
        HatRenderer.rightItemHolder.doRender(player, hat("katana"), 1.0F, 0.75F, 0.0F);
        assertEquals(List.of(drawn("katana", "HEAD")), Tessellator.drawn);
    }

    static float hue(int rgb) {
        // Hue in 0..1 of a packed RGB int, alpha ignored: 0xff0000 gives 0.
        return Color.RGBtoHSB(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, null)[0];
    }

    @Test
    void tintsFollowTheAppearance() {
        ItemColors items = mc.getItemColors();
        BlockColors blocks = mc.func_184125_al();
        // -1 means the hat item is drawn with no tint.
        assertEquals(-1, items.func_186728_a(hat("halloween"), 0));

        Block wings = DecorativeRegistry.DecorativeObjectHolder.HAT_ONEBLOCK_WINGS;
        // Tint index 1 of the wings item must have hue 0.25 and tint index 2 of the block 0.5,
        // within 0.01; the block query passes no world and no position.
        assertEquals(0.25F, hue(items.func_186728_a(new ItemStack(wings), 1)), 0.01F);
        assertEquals(0.5F, hue(blocks.func_186724_a(wings.func_176223_P(), null, null, 2)), 0.01F);

        // Variants sit one past the EnumDyeColor ordinal, so RED is at ordinal + 1.
        BlockConcreteMirror red = BlockConcreteMirror.getVariants()[EnumDyeColor.RED.ordinal() + 1];
        assertEquals(EnumDyeColor.RED.func_193350_e(), items.func_186728_a(new ItemStack(red), 0));
    }

    static RenderAPI.Data data(VisualSlot slot) {
        // Any slot other than FOLLOWER_LEFT reads the right holder's data.
        return slot == VisualSlot.FOLLOWER_LEFT ? HatRenderer.getData(player, HatRenderer.leftHatHolder) : HatRenderer.getData(player, HatRenderer.rightHatHolder);
    }

    static void moveTo(double x) {
        player.field_70165_t = player.field_70142_S = x;
    }

    @Test
    void followersSitBySlotEaseTowardThePlayerAndSnapPast128SquaredBlocks() {
        wear("empty", "empty", "empty", "quantum_cube", "katana");
        // With body yaw 0, followers sit sin(115°) ≈ 0.906 blocks from the player on x: left at
        // plus, right at minus.
        player.field_70761_aq = player.field_70760_ar = 0.0F;
        mc.runTick();
        double side = Math.sin(Math.toRadians(115.0));
        moveTo(100.0);
        mc.renderFrame(1.0F);
        assertEquals(100.0 + side, data(VisualSlot.FOLLOWER_LEFT).x, 1e-6);
        assertEquals(100.0 - side, data(VisualSlot.FOLLOWER_RIGHT).x, 1e-6);

        moveTo(111.0);
        mc.renderFrame(1.0F);
        // The right follower, at 99.094, is 11 behind its target 110.094; 11² = 121 stays under
        // 128, so it eases 0.2 of the gap to ≈ 101.294.
        assertEquals(100.0 - side + 11.0 * 0.2, data(VisualSlot.FOLLOWER_RIGHT).x, 1e-6);

        moveTo(102.2 + 11.4);
        mc.renderFrame(1.0F);
        // Now the follower trails its target 112.694 by 11.4, and 11.4² = 129.96 exceeds 128, so
        // it jumps to the target instead of easing.
        assertEquals(113.6 - side, data(VisualSlot.FOLLOWER_RIGHT).x, 1e-6);
    }
}
