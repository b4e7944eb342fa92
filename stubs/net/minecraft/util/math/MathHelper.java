// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.MathHelper: plain replacement so the mod builds and runs.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact here; Minecraft's sin and cos use a lookup table and differ slightly.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static int func_76125_a(int num, int min, int max) {
        return num < min ? min : Math.min(num, max);
    }

    public static float func_76131_a(float num, float min, float max) {
        return num < min ? min : Math.min(num, max);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }
}
