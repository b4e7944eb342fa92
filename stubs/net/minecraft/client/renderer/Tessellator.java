// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.Tessellator: plain replacement so the mod builds and runs.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    /** What was drawn, a line per thing (the stand-in keeps this log instead of pixels). */
    public static final List<String> drawn = new ArrayList<>();
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }
}
