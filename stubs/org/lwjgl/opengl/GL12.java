// Stand-in for LWJGL 2's org.lwjgl.opengl.GL12: plain replacement so the mod builds and runs.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A;
}
