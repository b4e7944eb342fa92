// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.GlStateManager: plain replacement so the mod builds and runs (no renderer: state calls go to the GL11 stand-in, nothing is drawn).
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GlStateManager {
    /**
     * Empty in this stub, unlike Minecraft, where this pushes the GL matrix stack; the pop,
     * translate, scale and rotate calls below are empty too.
     */
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179139_a(double x, double y, double z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179089_o() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void func_179129_p() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void func_187407_a(CullFace face) {
        GL11.glCullFace(face.mode);
    }

    public static void func_179147_l() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void func_179084_k() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Empty here, unlike Minecraft, which passes the factors to glBlendFunc.
     */
    public static void func_187401_a(SourceFactor src, DestFactor dst) {
    }

    public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }

    public static void func_179145_e() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    public static void func_179140_f() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    public static void func_179141_d() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    public static void func_179091_B() {
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
    }

    public static void func_179101_C() {
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    }

    public static void func_179142_g() {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
    }

    public static void disableColorMaterial() {
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }

    /**
     * Empty here; Minecraft sets the current GL colour.
     */
    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179132_a(boolean flag) {
        GL11.glDepthMask(flag);
    }

    public static void func_179143_c(int func) {
    }

    public static void func_179138_g(int texture) {
    }

    public static void func_179090_x() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public enum CullFace {
        FRONT(GL11.GL_FRONT), BACK(GL11.GL_BACK), FRONT_AND_BACK(GL11.GL_FRONT_AND_BACK);

        private final int mode;

        CullFace(int mode) {
            this.mode = mode;
        }
    }

    public enum SourceFactor {
        ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA
    }

    public enum DestFactor {
        ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA
    }
}
