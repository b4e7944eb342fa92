/*
 * Enum of hat drawing strategies, in which each constant draws an EnumHat's item stack on the
 * player through GL matrix pushes, rotations and translations. HAT_NO_Z and HAT_CULLING wrap HAT
 * with extra cull-face and depth state. The floating, astro and wing constants animate from the
 * wall clock rather than from tick data. FLOATING_OBJ hands off to a left or right holder chosen
 * by slot. Each constant's legacyAdapter exposes it as a Renderer: it records the slot, resolves
 * the appearance name to an EnumHat and calls that constant's render. Each push made in this file
 * is matched by a pop, so the caller's matrix is left as it was.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import su.selleria.decoratives.api.EnumHat;
import su.selleria.decoratives.api.visuals.Renderer;
import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

public enum HatRenderType {
    HAT() {
        @Override
        @SideOnly(Side.CLIENT)
        public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Draws the hat's single render stack with the head-following transform built in
            // renderStackFloating.
            renderStackFloating(hat.getRenderStack(), entity, partialTicks);
        }
    },
    HAT_NO_Z {
        @Override
        public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Sets the cull face to FRONT and the depth function to GL_ALWAYS before handing off
            // to HAT, so the depth test always passes and the hat is drawn over whatever is
            // already in the depth buffer.
            GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
            GlStateManager.func_179089_o();
            GlStateManager.func_179143_c(GL11.GL_ALWAYS);
            HAT.render(hat, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            // This sets GL_LEQUAL and the back cull face explicitly rather than restoring whatever
            // was active before entry.
            GlStateManager.func_179143_c(GL11.GL_LEQUAL);
            GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
            GlStateManager.func_179129_p();
        }
    },
    HAT_CULLING() {
        @Override
        public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Sets the back cull face around the delegated HAT draw; the depth state is left
            // untouched.
            GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
            GlStateManager.func_179089_o();
            HAT.render(hat, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            GlStateManager.func_179129_p();
        }
    },
    HAT_FLOATING() {
        @Override
        public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Each angle is interpolated between last tick's value and this tick's value by
            // partialTicks; for example, a previous value of 10, a current value of 20 and
            // partialTicks of 0.5 give 15.
            float rotationYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks;
            float yaw = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
            float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
            GlStateManager.func_179094_E();
            GlStateManager.func_179139_a(0.75, 0.75, 0.75);
            GlStateManager.func_179114_b(yaw, 0.0F, -1.0F, 0.0F);
            GlStateManager.func_179114_b(rotationYaw - 270.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(pitch, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            int cycle = 10;
            float upAndDown = 0.2F;
            // Triangle wave over a 10 s period: the clock fraction times 0.2 rises to 0.1 at 5 s,
            // then the fold brings it back down; for example, 7000 ms gives 0.14, which folds to
            // 0.06.
            float value = System.currentTimeMillis() % (1000 * cycle) / ((float) (1000 * cycle)) * upAndDown;
            if (value > (upAndDown / 2.0F)) {
                value = upAndDown - value;
            }
            // Turns one full revolution about Y per 10 s, using the same clock fraction as the
            // bob.
            GlStateManager.func_179114_b((System.currentTimeMillis() % (1000 * cycle) / ((float) (1000 * cycle))) * 360.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179137_b(0.0, 0.2 + value, 0.0);

            // Sneaking lowers the hat by 0.25, applied after the rotations and the bob.
            if (entity.func_70093_af()) {
                GlStateManager.func_179137_b(0.0, -0.25, 0.0);
            }

            renderHat(hat);
            GlStateManager.func_179121_F();
        }
    },
    HAT_ASTRO() {
        @Override
        public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            float rotationYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks;
            float yaw = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
            float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
            GlStateManager.func_179094_E();
            GlStateManager.func_179139_a(0.75, 0.75, 0.75);
            GlStateManager.func_179114_b(yaw, 0.0F, -1.0F, 0.0F);
            GlStateManager.func_179114_b(rotationYaw - 270.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(pitch, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);

            // Draws two stacks, index 0 and index 1, each in its own pushed matrix on top of the
            // shared head transform.
            ItemStack firstItem = hat.getRenderStack(0);
            ItemStack secondItem = hat.getRenderStack(1);

            GlStateManager.func_179094_E();

            // The first item runs on a 5 s cycle and the second on a 30 s cycle, so the first
            // spins and bobs six times as fast.
            int firstCycle = 5;
            float upAndDown = 0.2F;
            float value = System.currentTimeMillis() % (1000 * firstCycle) / ((float) (1000 * firstCycle)) * upAndDown;
            if (value > (upAndDown / 2.0F)) {
                value = upAndDown - value;
            }
            GlStateManager.func_179114_b((System.currentTimeMillis() % (1000 * firstCycle) / ((float) (1000 * firstCycle))) * 360.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179137_b(0.0, 0.2 + value, 0.0);

            if (entity.func_70093_af()) {
                GlStateManager.func_179137_b(0.0, -0.25, 0.0);
            }

            Minecraft.func_71410_x().func_175599_af().func_181564_a(firstItem, ItemCameraTransforms.TransformType.HEAD);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();

            int secondCycle = 30;
            float upAndDown2 = 0.2F;
            float value2 = System.currentTimeMillis() % (1000 * secondCycle) / ((float) (1000 * secondCycle)) * upAndDown2;
            if (value2 > (upAndDown2 / 2.0F)) {
                value2 = upAndDown2 - value2;
            }
            GlStateManager.func_179114_b((System.currentTimeMillis() % (1000 * secondCycle) / ((float) (1000 * secondCycle))) * 360.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179137_b(0.0, 0.2 + value2, 0.0);

            if (entity.func_70093_af()) {
                GlStateManager.func_179137_b(0.0, -0.25, 0.0);
            }

            Minecraft.func_71410_x().func_175599_af().func_181564_a(secondItem, ItemCameraTransforms.TransformType.HEAD);
            GlStateManager.func_179121_F();
            // This pop closes the outer push taken before the head rotations.
            GlStateManager.func_179121_F();
        }
    },
    WINGS_VALENTINE() {
        @Override
        public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            GlStateManager.func_179094_E();

            // Unlike the floating constants, no interpolated yaw or pitch is applied here, only
            // fixed turns.
            GlStateManager.func_179139_a(0.75, 0.75, 0.75);
            GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);

            // When sneaking, the whole pair is tilted by -30 degrees about Z and shifted by 0.15
            // in X and -0.25 in Y.
            if (entity.func_70093_af()) {
                GlStateManager.func_179114_b(-30.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179137_b(0.15, -0.25, 0.0);
            }

            int cycle = 5;
            float maxAngle = 10.0F;
            // Flap angle as a triangle wave from 0 to 5 degrees and back over 5 s; for example,
            // 3000 ms gives 6, which folds to 4.
            float angle = System.currentTimeMillis() % (1000 * cycle) / ((float) (1000 * cycle)) * maxAngle;

            if (angle > (maxAngle / 2.0F)) {
                angle = maxAngle - angle;
            }

            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(-0.5, -0.5, 0.5);
            // The two copies turn by -45 plus the angle and by -135 minus it, so the gap between
            // them is 90 degrees plus twice the angle and swings between 90 and 100.
            GlStateManager.func_179114_b(-45.0F + angle, 0.0F, 1.0F, 0.0F);
            renderHat(hat);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
            GlStateManager.func_179114_b(-135.0F - angle, 0.0F, 1.0F, 0.0F);
            renderHat(hat);
            GlStateManager.func_179121_F();

            GlStateManager.func_179121_F();
        }
    },
    BACK() {
        @Override
        public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Draws at a fixed offset with no head rotation or animation, so the stack follows
            // only the transform the caller set up.
            renderStack(hat.getRenderStack(), entity);
        }
    },
    WINGS_ONEBLOCK() {
        @Override
        public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            GlStateManager.func_179094_E();

            GlStateManager.func_179139_a(0.75, 0.75, 0.75);
            GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);

            if (entity.func_70093_af()) {
                GlStateManager.func_179114_b(-30.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179137_b(0.15, -0.25, 0.0);
            }

            int cycle = 5;
            float maxAngle = 10.0F;

            float angle = System.currentTimeMillis() % (1000 * cycle) / ((float) (1000 * cycle)) * maxAngle;
            if (angle > (maxAngle / 2.0F)) {
                angle = maxAngle - angle;
            }

            // Same as WINGS_VALENTINE except for this 0.4 lift, which comes after the sneak
            // adjustment and outside the per-wing pushes, so both wings rise together.
            GlStateManager.func_179137_b(0.0, 0.4, 0.0);
            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(-0.5, -0.5, 0.5);
            GlStateManager.func_179114_b(-45.0F + angle, 0.0F, 1.0F, 0.0F);
            renderHat(hat);
            GlStateManager.func_179121_F();

            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
            GlStateManager.func_179114_b(-135.0F - angle, 0.0F, 1.0F, 0.0F);
            renderHat(hat);
            GlStateManager.func_179121_F();

            GlStateManager.func_179121_F();
        }
    },
    FLOATING_OBJ {

        // Uses the left holder when the slot last recorded by legacyAdapter is FOLLOWER_LEFT and
        // the right holder otherwise, passing 0.75F and 180f through unchanged.
        @Override
        public void render(EnumHat hat, EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            (this.activeSlot == VisualSlot.FOLLOWER_LEFT ? HatRenderer.leftHatHolder : HatRenderer.rightHatHolder).doRender(player, hat, partialTicks, 0.75F, 180f);
        }
    };

    /**
     * Every constant overrides this; no constant reads limbSwing, limbSwingAmount, ageInTicks,
     * netHeadYaw, headPitch or scale except to forward them.
     */
    @SideOnly(Side.CLIENT)
    abstract public void render(EnumHat hat, EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

    /**
     * Draws the hat's default render stack with the HEAD camera transform at the current matrix,
     * so callers must set up position and rotation first.
     */
    public void renderHat(EnumHat hat) {
        Minecraft.func_71410_x().func_175599_af().func_181564_a(hat.getRenderStack(), ItemCameraTransforms.TransformType.HEAD);
    }

    /**
     * Renders itemStack on your head
     *
     * @param itemStack What to render
     */
    @SideOnly(Side.CLIENT)
    public static void renderStackFloating(ItemStack itemStack, EntityPlayer entity, float partialTicks) {

        float rotationYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks;
        float yaw = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
        float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(0.75, 0.75, 0.75);
        // The sneak lift here comes before the rotations, so it acts in the unrotated frame;
        // HAT_FLOATING instead lowers after its rotations.
        if (entity.func_70093_af()) {
            GlStateManager.func_179109_b(0.0F, 0.4F, 0.0F);
        }

        // Turns by yaw about -Y and by rotationYaw minus 270 about +Y, then by pitch about Z, then
        // by fixed 270 and 180 turns; order matters because each rotation acts in the frame left
        // by the one before it.
        GlStateManager.func_179114_b(yaw, 0.0F, -1.0F, 0.0F);
        GlStateManager.func_179114_b(rotationYaw - 270.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(pitch, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);

        GlStateManager.func_179137_b(0.0, 0.4, 0.0);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack, ItemCameraTransforms.TransformType.HEAD);
        GlStateManager.func_179121_F();
    }

    @SideOnly(Side.CLIENT)
    public static void renderStack(ItemStack itemStack, EntityPlayer entity) {
        GlStateManager.func_179094_E();
        // Sneaking tilts by 25 degrees about X and shifts by 0.1875 in Y and -0.0625 in Z, both
        // before the fixed half-unit offset below.
        if (entity.func_70093_af()) {
            GlStateManager.func_179114_b(25.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179137_b(0.0F, 0.1875F, -0.0625F);
        }

        GlStateManager.func_179137_b(-0.5, -0.5, 0.5);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack, ItemCameraTransforms.TransformType.HEAD);
        GlStateManager.func_179121_F();
    }

    /**
     * Shared per constant, since enum constants are singletons: legacyAdapter writes it before
     * each draw and only FLOATING_OBJ reads it, so it holds whichever slot was drawn last with
     * that constant.
     */
    protected VisualSlot activeSlot = VisualSlot.FOLLOWER_RIGHT;
    /**
     * Adapts this constant to the Renderer interface; if no EnumHat has the appearance's name,
     * nothing is drawn.
     */
    public final Renderer legacyAdapter = new Renderer() {
        @Override
        public void doRenderLayer(VisualAppearance appearance, VisualSlot slot, EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Stored before the name lookup, so the slot is updated even when no hat matches.
            HatRenderType.this.activeSlot = slot;
            EnumHat hat = EnumHat.byName(appearance.getName());
            if (hat == null) return;
            HatRenderType.this.render(hat, player, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }
    };

}
