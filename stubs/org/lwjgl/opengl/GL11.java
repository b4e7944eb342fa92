// Stand-in for LWJGL 2's org.lwjgl.opengl.GL11: plain replacement so the mod builds and runs (no renderer: calls are accepted, glIsEnabled, glGetBoolean and glGetInteger answer what was set).
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

public class GL11 {
    public static final int GL_LEQUAL = 0x0203;
    public static final int GL_FRONT = 0x0404;
    public static final int GL_BACK = 0x0405;
    public static final int GL_FRONT_AND_BACK = 0x0408;
    public static final int GL_ALWAYS = 0x0207;
    public static final int GL_CULL_FACE = 0x0B44;
    public static final int GL_CULL_FACE_MODE = 0x0B45;
    public static final int GL_LIGHTING = 0x0B50;
    public static final int GL_COLOR_MATERIAL = 0x0B57;
    public static final int GL_DEPTH_WRITEMASK = 0x0B72;
    public static final int GL_ALPHA_TEST = 0x0BC0;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_SCISSOR_TEST = 0x0C11;
    public static final int GL_TEXTURE_2D = 0x0DE1;

    private static final Set<Integer> enabled = new HashSet<>();
    private static boolean depthMask = true;
    private static int cullFace = GL_BACK;

    public static void glEnable(int cap) {
        enabled.add(cap);
    }

    public static void glDisable(int cap) {
        enabled.remove(cap);
    }

    public static boolean glIsEnabled(int cap) {
        return enabled.contains(cap);
    }

    public static void glDepthMask(boolean flag) {
        depthMask = flag;
    }

    public static void glCullFace(int mode) {
        cullFace = mode;
    }

    /**
     * Only the cull face mode is kept, and any other pname gives 0, unlike LWJGL, which returns
     * the driver's value.
     */
    public static int glGetInteger(int pname) {
        return pname == GL_CULL_FACE_MODE ? cullFace : 0;
    }

    public static boolean glGetBoolean(int pname) {
        if (pname == GL_DEPTH_WRITEMASK) return depthMask;
        return glIsEnabled(pname);
    }

    /**
     * Does nothing, unlike OpenGL, which sets the scissor box.
     */
    public static void glScissor(int x, int y, int width, int height) {
    }
}
