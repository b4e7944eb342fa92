// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.BufferBuilder: plain replacement so the mod builds and runs (nothing opens a batch, nothing is drawn).
package net.minecraft.client.renderer;

public class BufferBuilder {
    // finishDrawing: no batch is ever open here
    public void func_178977_d() {
        throw new IllegalStateException("Not building!");
    }

    public void func_178965_a() {
    }
}
