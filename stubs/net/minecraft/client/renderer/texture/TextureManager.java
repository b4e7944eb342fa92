// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureManager: plain replacement so the mod builds and runs (no textures are loaded; binding is remembered).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private ResourceLocation bound;

    public void func_110577_a(ResourceLocation resource) {
        bound = resource;
    }

    public ResourceLocation getBoundTexture() {
        return bound;
    }
}
