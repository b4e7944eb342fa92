// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureManager: plain replacement so the mod builds and runs (no textures are loaded; binding is remembered).
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Set<ResourceLocation> missing = new HashSet<>();
    private ResourceLocation bound;

    /** bindTexture: a texture not found at assets/domain/path on the classpath is warned about once. */
    public void func_110577_a(ResourceLocation resource) {
        bound = resource;
        String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        if (TextureManager.class.getClassLoader().getResource(path) == null && missing.add(resource)) {
            System.err.println("[TextureManager] WARN missing texture " + resource);
        }
    }

    public ResourceLocation getBoundTexture() {
        return bound;
    }
}
