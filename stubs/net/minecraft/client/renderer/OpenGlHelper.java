// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.OpenGlHelper: plain replacement so the mod builds and runs.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static final int field_77478_a = 0x84C0;
    public static final int field_77476_b = 0x84C1;
    public static float lastBrightnessX;
    public static float lastBrightnessY;

    public static void func_77475_a(int target, float x, float y) {
        if (target == field_77476_b) {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }
}
