/*
 * Provides a textured GUI button that switches to a hover image and grows or shrinks its drawn
 * image by a margin set for each state, plus a variant that also prints its text. Each draw
 * recomputes the hover flag from the bounds, sets alpha blending, and then calls drawTexture,
 * which the nested variant extends.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class DecorativeButton extends GuiButton {
    private final ResourceLocation texture;
    private final ResourceLocation hoverTexture;
    private final int normalExpand;
    private final int hoverExpand;

    /**
     * Shorter form with zero margin in both states, so the image fills the bounds exactly.
     */
    public DecorativeButton(int buttonId, int x, int y, int width, int height, String text, ResourceLocation texture, ResourceLocation hoverTexture) {
        this(buttonId, x, y, width, height, 0, 0, text, texture, hoverTexture);
    }

    public DecorativeButton(int buttonId, int x, int y, int width, int height, int normalExpand, int hoverExpand, String buttonText, ResourceLocation texture, ResourceLocation hoverTexture) {
        super(buttonId, x, y, width, height, buttonText);
        this.texture = texture;
        this.hoverTexture = hoverTexture;
        this.normalExpand = normalExpand;
        this.hoverExpand = hoverExpand;
    }

    /**
     * Draws this button to the screen.
     */
    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // Hidden buttons are neither drawn nor have their hover flag updated.
        if (!field_146125_m) {
            return;
        }

        // Hover covers the half-open rectangle x..x+width, y..y+height.
        field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f &&
                mouseY < field_146129_i + field_146121_g;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager
                .DestFactor.ZERO);
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        drawTexture(mc, mouseX, mouseY, partialTicks);
        func_146119_b(mc, mouseX, mouseY);
    }

    protected void drawTexture(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        mc.func_110434_K().func_110577_a(field_146123_n ? this.hoverTexture : this.texture);

        // The image is shifted by the margin and grown by twice its size: a 32-unit square with -8
        // is drawn from x-8 as a 48-unit square.
        int expandSize = field_146123_n ? this.hoverExpand : this.normalExpand;
        int sizeMod = Math.abs(expandSize) * 2;
        func_152125_a(field_146128_h + expandSize, field_146129_i + expandSize, 0.0F, 0.0F, 1, 1, this.field_146120_f + sizeMod, this.field_146121_g + sizeMod, 1, 1.0F);
    }

    public static class LabeledDecorativeButton extends DecorativeButton {
        public LabeledDecorativeButton(int buttonId, int x, int y, int width, int height, int normalExpand, int hoverExpand, String buttonText, ResourceLocation texture, ResourceLocation hoverTexture) {
            super(buttonId, x, y, width, height, normalExpand, hoverExpand, buttonText, texture, hoverTexture);
        }

        @Override
        protected void drawTexture(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
            super.drawTexture(mc, mouseX, mouseY, partialTicks);
            // Text is centred horizontally, 10 units above the bottom edge, in opaque white; it is
            // drawn after the image so it appears on top.
            func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + this.field_146121_g - 10, 0xFFFFFFFF);
        }
    }
}
