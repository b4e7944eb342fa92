// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.BufferBuilder: plain replacement so the mod builds and runs (a batch is opened and closed, nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    private boolean drawing;

    public void func_181668_a(int glMode, VertexFormat format) {
        if (drawing) throw new IllegalStateException("Already building!");
        drawing = true;
    }

    public void func_178977_d() {
        if (!drawing) throw new IllegalStateException("Not building!");
        drawing = false;
    }

    public void func_178965_a() {
    }
}
