// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.FontRenderer: plain replacement so the mod builds and runs (no glyphs: every character is 6 px wide; each text is logged with where it starts and its colour).
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class FontRenderer {
    public static final int CHAR_WIDTH = 6;

    /** drawString: returns the x where the text ends. */
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        Tessellator.drawn.add("text " + text + " at " + (int) x + "," + (int) y + " colour " + String.format("%06x", color & 0xFFFFFF));
        return (int) x + func_78256_a(text) + (dropShadow ? 1 : 0);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_175065_a(text, x, y, color, true);
    }

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * CHAR_WIDTH;
    }
}
