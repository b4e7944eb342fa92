// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.RenderHelper: plain replacement so the mod builds and runs.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() {
        GlStateManager.func_179140_f();
        GlStateManager.disableColorMaterial();
    }

    public static void func_74519_b() {
        GlStateManager.func_179145_e();
        GlStateManager.func_179142_g();
    }

    public static void func_74520_c() {
        func_74519_b();
    }
}
