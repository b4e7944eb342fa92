// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.Gui: plain replacement so the mod builds and runs (no renderer: rectangles and textures draw nothing).
package net.minecraft.client.gui;

public class Gui {
    protected float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_175063_a(text, x - fontRenderer.func_78256_a(text) / 2, y, color);
    }
}
