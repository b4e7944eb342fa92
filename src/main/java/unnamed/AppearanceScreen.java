/*
 * Shows a player preview beside a column of slot tabs. Picking a tab switches to a wider layout
 * that lists, in a four-wide grid, the appearances valid for that slot. Clicking a grid cell
 * applies that appearance to the preview and sends a /myhat command. selectedSlot drives the
 * layout: the layout method reads it to size the panel and choose which buttons exist, and the
 * action handler changes it and then re-initialises the screen so the layout runs again. The item
 * and appearance lists are filled together in the action handler and read by index in both the
 * click and the draw code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

public class AppearanceScreen extends GuiScreen {

    /**
     * Parallel to appearances: entry i is the icon drawn for appearance i; both are cleared and
     * refilled together whenever a slot is picked or left.
     */
    private final ArrayList<ItemStack> itemStacks = new ArrayList<>();
    private final ArrayList<VisualAppearance> appearances = new ArrayList<>();


    /**
     * The wide, tall size is used while a slot is selected, and the narrow size for the tab
     * overview.
     */
    private static final int SCREEN_WIDE_WIDTH = 348;
    private static final int SCREEN_TALL_HEIGHT = 191;
    private static final int SCREEN_NARROW_WIDTH = 190;
    private static final int SCREEN_NARROW_HEIGHT = 240;


    private int guiLeft;
    private int panelWidth;

    private int panelHeight;
    private int guiTop;
    private int previewX;
    private int previewY;
    /**
     * Slider offset from previewX in GUI units, kept within -35..35 by clampRotation; it maps to a
     * body yaw of -rotation/35*180 degrees and survives re-layout because the slider button is
     * rebuilt from it.
     */
    private int rotation;
    /**
     * Null means the tab overview; otherwise it is the slot whose appearance grid is shown.
     */
    private VisualSlot selectedSlot;

    private final AppearanceSet appearanceSet = new AppearanceSet();

    /**
     * A null argument leaves the screen's own set as created; later clicks update
     * this.appearanceSet, not the argument object.
     */
    public AppearanceScreen(AppearanceSet appearanceSet) {
        if (appearanceSet != null)
            this.appearanceSet.copyFrom(appearanceSet);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Panel size and preview placement depend on selectedSlot, so the action handler re-runs
        // this layout after changing it.
        panelWidth = selectedSlot == null ? SCREEN_NARROW_WIDTH : SCREEN_WIDE_WIDTH;
        panelHeight = selectedSlot == null ? SCREEN_NARROW_HEIGHT : SCREEN_TALL_HEIGHT;

        // Centres the panel: a 480-wide screen with the 190-wide narrow panel gives guiLeft =
        // (480-190)/2 = 145.
        this.guiLeft = (this.field_146294_l - panelWidth) / 2;
        this.guiTop = (this.field_146295_m - panelHeight) / 2;

        if (selectedSlot == null) {
            this.previewX = this.guiLeft + 95;
            // Centres the 120-unit-high preview area vertically: with the 240 height this is
            // guiTop + 60.
            this.previewY = this.guiTop + (panelHeight - 120) / 2;
        } else {
            this.previewX = this.guiLeft + 45;
            this.previewY = this.guiTop + 5;
        }

        // Button ids matter: 0 is the slider and is added first because drag handling and
        // clampRotation read list index 0; 1 rotates, 10 goes back, and 100 plus a slot ordinal
        // marks a tab. The slider's x is previewX + rotation - 3, which centres its 6-unit width
        // on the current rotation.
        func_189646_b(new DecorativeButton(0, previewX + rotation - 3, previewY + 122, 6, 6, 0, -4, "Rotation slider", DecorativeTextures.sliderButtonTexture, DecorativeTextures.sliderButtonHoverTexture));
        func_189646_b(new DecorativeButton(1, previewX + 30 + 10, previewY + 122, 6, 6, 0, -8, "Rotate 180", DecorativeTextures.rotateButtonTexture, DecorativeTextures.rotateButtonHoverTexture));
        if (selectedSlot != null) {
            func_189646_b(new DecorativeButton(10, guiLeft + 20, guiTop + panelHeight - 22, 50, 18, 0, -16, "Back", DecorativeTextures.backButtonTexture, DecorativeTextures.backButtonHoverTexture));
        }

        if (selectedSlot == null) {
            // Tabs sit in two columns, 40 units either side of the preview, with rows 50 apart;
            // they exist only in the overview.
            addSlotButton(VisualSlot.HEAD_ATTACHMENT, previewX - 40 - 32, guiTop + 35);
            addSlotButton(VisualSlot.HEADWEAR, previewX + 40, guiTop + 35);

            addSlotButton(VisualSlot.FOLLOWER_LEFT, previewX - 40 - 32, guiTop + 85);
            addSlotButton(VisualSlot.FOLLOWER_RIGHT, previewX + 40, guiTop + 85);

            addSlotButton(VisualSlot.BACK, previewX - 40 - 32, guiTop + 135);
        }
    }

    private void addSlotButton(VisualSlot slot, int x, int y) {
        // Id 100 + ordinal lets the action handler recover the slot through VisualSlot.values();
        // the -8 margins draw each 32-unit tab as a 48-unit image.
        func_189646_b(new DecorativeButton(100 + slot.ordinal(), x, y, 32, 32, -8, -8, slot.name(), DecorativeTextures.tabTextures.get(slot), DecorativeTextures.tabHoverTextures.get(slot)));
    }

    @SuppressWarnings("all")
    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
        // Dragging changes rotation only while the cursor is within 35 units of previewX and
        // inside the 10-unit band that starts at the slider button's top; for example, mouseX =
        // previewX + 50 is ignored.
        if (mouseX >= previewX - 35 && mouseX <= previewX + 35 && mouseY >= this.field_146292_n.get(0).field_146129_i && mouseY <= this.field_146292_n.get(0).field_146129_i + 10) {
            // rotation becomes the cursor's offset from the slider centre; clampRotation then
            // limits it and moves the slider button to match.
            rotation = mouseX - previewX;
            clampRotation();
        }
    }

    @SuppressWarnings("all")
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        int slotX;
        int slotY;
        // Outside the slot view, or outside the 200-wide grid, the click goes to normal button
        // handling; inside the grid, buttons do not see the click.
        if (selectedSlot == null || !(mouseX >= (slotX = guiLeft + 120) && mouseX < slotX + 200 && mouseY >= (slotY = guiTop + 35) && mouseY <= slotY + 200)) {
            super.func_73864_a(mouseX, mouseY, mouseButton);
            return;
        }

        // Cells are 50 units square, four per row, starting at guiLeft+120, guiTop+35: an offset
        // of (130, 60) gives column 2, row 1, so index 2 + 4 = 6.
        int index = (mouseX - guiLeft - 120) / 50 + (mouseY - guiTop - 35) / 50 * 4;
        // Cells past the end of the list are empty, so clicks on them do nothing.
        if (index >= appearances.size())
            return;

        VisualAppearance appearance = this.appearances.get(index);

        // update the preview
        appearanceSet.set(selectedSlot, appearance);

        // send the choice to the server
        this.field_146297_k.field_71439_g.func_71165_d("/myhat " + appearance + " " + selectedSlot.name());
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

        // The panel background is drawn at z 100; the item grid later drops to z 50 and then
        // restores 100.
        field_73735_i = 100;
        if (selectedSlot == null) {
            this.field_146297_k.func_110434_K().func_110577_a(DecorativeTextures.backgroundTexture1);
        } else {
            this.field_146297_k.func_110434_K().func_110577_a(DecorativeTextures.backgroundTexture2);
        }
        // Stretches the whole 1x1 source region of the bound texture over the panel.
        func_152125_a(this.guiLeft, this.guiTop, 0, 0, 1, 1, this.panelWidth, this.panelHeight, 1, 1);
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();

        this.field_146297_k.func_110434_K().func_110577_a(DecorativeTextures.sliderTexture);
        // Slider track: 70 units wide, centred on previewX, 4 units below the 120-high preview
        // area.
        func_152125_a(previewX - 35, previewY + 120 + 4, 0, 0, 1, 1, 70, 2, 1, 1);

        this.field_146297_k.func_110434_K().func_110577_a(DecorativeTextures.sliderOverlayTexture);

        // The fill runs from the centre toward the knob: rotation -20 draws from previewX-20 with
        // width 20, rotation 15 draws from previewX with width 15, and zero draws nothing.
        func_152125_a(previewX + Math.min(this.rotation, 0), previewY + 120 + 4, 0, 0, 1, 1, Math.abs(this.rotation), 2, 1, 1);

        // This local previewY is the entity's foot position, 105 below the area's top; the scissor
        // below still uses the field.
        int previewY = this.previewY + 105;

        try {
            // The preview set is handed to HatLayerRenderer for this draw only; the finally block
            // resets it to null even if drawing throws.
            HatLayerRenderer.setOverride(appearanceSet);
            {
                GL11.glEnable(GL11.GL_SCISSOR_TEST);
                // GUI units differ from window pixels by these factors; glScissor needs pixels and
                // a bottom-left origin, which is why y is flipped against the display height.
                double scaleX = (double) this.field_146297_k.field_71443_c / this.field_146294_l;
                double scaleY = (double) this.field_146297_k.field_71440_d / this.field_146295_m;
                // Clip box: 90 units wide centred on previewX and 117 high from the area's top, so
                // the model cannot spill over the tabs or grid.
                GL11.glScissor((int) ((previewX - 45) * scaleX), this.field_146297_k.field_71440_d - (int) ((this.previewY + 117) * scaleY), (int) (90 * scaleX), (int) (117 * scaleY));
                // Cursor offsets are measured from a point 50 above the feet, so the head follows
                // the mouse. Rotation 35 gives yaw -180, and -35 gives 180.
                drawEntity(previewX, previewY, 35, (float) previewX - mouseX, previewY - 50 - mouseY, -this.rotation / 35.0F * 180.0F, this.field_146297_k.field_71439_g);
                GL11.glDisable(GL11.GL_SCISSOR_TEST);
            }
        } finally {
            HatLayerRenderer.setOverride(null);
        }

        // Buttons are drawn after the preview so they appear on top of it.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // The overview has no grid to draw.
        if (selectedSlot == null) {
            return;
        }

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // Lightmap coordinates are saved here and restored after the grid, so the full-bright
        // 240,240 setting below does not carry into later drawing.
        float lastBrightnessX = OpenGlHelper.lastBrightnessX;
        float lastBrightnessY = OpenGlHelper.lastBrightnessY;
        GlStateManager.func_179091_B();
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179145_e();
        RenderHelper.func_74520_c();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

        field_73735_i = 50;
        field_146296_j.field_77023_b = 50;

        // Holds the hovered cell's tooltip; it is drawn after the loop so it sits above every
        // item.
        List list = null;

        for (int index = 0; index < this.itemStacks.size(); index++) {
            // Index 5 lands in column 1, row 1, at guiLeft+170, guiTop+85.
            int slotX = index % 4 * 50 + 120 + guiLeft;
            int slotY = index / 4 * 50 + 35 + guiTop;

            VisualAppearance appearance = this.appearances.get(index);

            boolean hovered = mouseX >= slotX && mouseX < slotX + 50 && mouseY >= slotY && mouseY < slotY + 50;
            if (hovered) {
                // EMPTY and DISABLED are matched by identity and get fixed tooltips; every other
                // appearance shows its display name.
                if (appearance == DecorativeRegistry.VisualAppearanceHolder.EMPTY) {
                    list = Collections.singletonList("Снять все");
                } else if (appearance == DecorativeRegistry.VisualAppearanceHolder.DISABLED) {
                    list = Arrays.asList("Отключить автоматического питомца", "", "Позволяет отключить эффекты от предметов");
                } else {
                    list = Arrays.asList(appearance.getDisplayName(), "", "Данная шапка доступна вам");
                }
            }

            if (hovered) {
                func_73734_a(slotX, slotY, slotX + 50, slotY + 50, 0x44000000);
            }

            // The EMPTY cell gets no icon; its stack is the empty one.
            if (appearance != DecorativeRegistry.VisualAppearanceHolder.EMPTY) {
                GlStateManager.func_179094_E();
                // The 9,5 offset and scale of 2 turn the 16-unit item icon into a 32-unit one
                // inside the 50-unit cell.
                GlStateManager.func_179109_b(slotX + 9, slotY + 5, 0);
                GlStateManager.func_179152_a(2, 2, 1);
                field_146296_j.func_180450_b(itemStacks.get(index), 0, 0);
                GlStateManager.func_179121_F();
            }
        }

        if (list != null) {
            func_146283_a(list, mouseX, mouseY);
        }

        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastBrightnessX, lastBrightnessY);
        field_73735_i = 100;
        field_146296_j.field_77023_b = 100;
    }

    @SuppressWarnings("all")
    @Override
    protected void func_146284_a(GuiButton button) {
        // Ids 100 and up are slot tabs; id - 100 indexes VisualSlot.values(), matching
        // addSlotButton.
        if (button.field_146127_k >= 100) {
            this.selectedSlot = VisualSlot.values()[button.field_146127_k - 100];
            this.itemStacks.clear();
            this.appearances.clear();
            {
                // Index 0 is the EMPTY entry, so the first grid cell clears the slot.
                this.appearances.add(DecorativeRegistry.VisualAppearanceHolder.EMPTY);
                this.itemStacks.add(ItemStack.field_190927_a);
            }
            for (VisualAppearance appearance : VisualAppearance.REGISTRY) {
                if (!appearance.getValidSlots().contains(selectedSlot))
                    continue;

                // EMPTY and DISABLED are skipped in the registry pass, so each appears at most
                // once: EMPTY first and DISABLED last.
                if (appearance == DecorativeRegistry.VisualAppearanceHolder.EMPTY || appearance == DecorativeRegistry.VisualAppearanceHolder.DISABLED)
                    continue;

                // The icon is a hat stack whose metadata is the appearance's registry id.
                this.itemStacks.add(new ItemStack(DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT, 1, VisualAppearance.REGISTRY.func_148757_b(appearance)));
                this.appearances.add(appearance);
            }
            // DISABLED is appended only if it lists the chosen slot as valid, and it uses a block
            // stack as its icon.
            if (DecorativeRegistry.VisualAppearanceHolder.DISABLED.getValidSlots().contains(selectedSlot)) {
                this.appearances.add(DecorativeRegistry.VisualAppearanceHolder.DISABLED);
                this.itemStacks.add(new ItemStack(Blocks.field_180401_cv));
            }
            // Re-initialising rebuilds buttons and layout for the new selectedSlot: the wide panel
            // plus the Back button.
            func_146280_a(this.field_146297_k, this.field_146294_l, this.field_146295_m);
            return;
        }
        switch (button.field_146127_k) {
            case 1:
                // Shifts rotation by half the range with wrap-around: 0 becomes -35 (yaw 0 to 180)
                // and -35 becomes 0. clampRotation then moves the slider.
                this.rotation = (this.rotation + 70) % 70 - 35;
                clampRotation();
                break;
            case 10:
                // From the grid, Back returns to the tab overview and empties both lists;
                // otherwise the screen is closed.
                if (this.selectedSlot != null) {
                    this.selectedSlot = null;
                    this.itemStacks.clear();
                    this.appearances.clear();
                    this.func_146280_a(this.field_146297_k, this.field_146294_l, this.field_146295_m);
                } else {
                    this.field_146297_k.func_147108_a(null);
                }
                break;
        }
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    /**
     * Draws an entity at posX,posY with body yaw forced to yaw and head and pitch following the
     * mouse offsets. It then restores the five rotation fields it changed, so the entity's real
     * orientation is the same afterwards.
     */
    public static void drawEntity(int posX, int posY, int scale, float mouseX, float mouseY, float yaw, EntityLivingBase ety) {
        GlStateManager.func_179142_g();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(posX, posY, 150.0F);
        // The negative x scale mirrors the model, and the 180-degree roll about Z turns it upright
        // on screen.
        GlStateManager.func_179152_a(-scale, scale, scale);
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
        float savedRenderYawOffset = ety.field_70761_aq;
        float savedRotationYaw = ety.field_70177_z;
        float savedRotationPitch = ety.field_70125_A;
        float savedPrevRotationYawHead = ety.field_70758_at;
        float savedRotationYawHead = ety.field_70759_as;
        // Lighting is set up while rotated 135 degrees and the rotation is then undone, so the
        // light direction stays fixed relative to the screen.
        GlStateManager.func_179114_b(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GlStateManager.func_179114_b(-135.0F, 0.0F, 1.0F, 0.0F);
        // Pitch is atan(mouseY/40)*20: mouseY 40 gives atan(1)*20 ≈ 15.7, and the value stays
        // under about 31.4 in either direction.
        GlStateManager.func_179114_b(-((float) Math.atan(mouseY / 40.0F)) * 20.0F, 1.0F, 0.0F, 0.0F);
        ety.field_70761_aq = yaw;
        ety.field_70177_z = yaw;
        ety.field_70125_A = -((float) Math.atan(mouseY / 40.0F)) * 20.0F;
        // Head yaw adds atan(mouseX/40)*40 to the body yaw: mouseX 40 turns the head about 31.4
        // degrees, and the turn stays under about 62.8.
        ety.field_70759_as = (float) Math.atan(mouseX / 40.0F) * 40.0F + yaw;
        ety.field_70758_at = ety.field_70759_as;
        GlStateManager.func_179109_b(0.0F, 0.0F, 0.0F);
        RenderManager rendermanager = Minecraft.func_71410_x().func_175598_ae();
        // Uses a fixed view yaw of 180 with shadows off for this render; shadows are switched back
        // on right after.
        rendermanager.func_178631_a(180.0F);
        rendermanager.func_178633_a(false);
        rendermanager.func_188391_a(ety, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, false);
        rendermanager.func_178633_a(true);
        // Restoring these fields stops the preview from changing the player's actual rotation.
        ety.field_70761_aq = savedRenderYawOffset;
        ety.field_70177_z = savedRotationYaw;
        ety.field_70125_A = savedRotationPitch;
        ety.field_70758_at = savedPrevRotationYawHead;
        ety.field_70759_as = savedRotationYawHead;
        GlStateManager.func_179121_F();
        // Undoes the lighting and rescale-normal state and the texture on the lightmap unit, then
        // makes the default texture unit active again.
        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
        GlStateManager.func_179090_x();
        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);
    }

    @SuppressWarnings("all")
    private void clampRotation() {
        // Limits rotation to -35..35 and recentres the slider button (list index 0) at previewX +
        // rotation: with width 6, x = previewX - 3 + rotation, the same as at layout.
        rotation = MathHelper.func_76125_a(rotation, -35, 35);
        this.field_146292_n.get(0).field_146128_h = previewX - this.field_146292_n.get(0).field_146120_f / 2 + rotation;
    }
}
