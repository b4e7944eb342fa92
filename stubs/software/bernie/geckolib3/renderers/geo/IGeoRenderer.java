// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.IGeoRenderer: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public interface IGeoRenderer<T> {
    // No geometry is loaded in this stand-in: the model's location and the bound texture are logged.
    @SuppressWarnings("unchecked")
    default void render(GeoModel model, T animatable, float partialTicks, int packedLight, float red, float green, float blue, float alpha) {
        Tessellator.drawn.add("geo " + getGeoModelProvider().getModelLocation(animatable) + " texture " + Minecraft.func_71410_x().func_110434_K().getBoundTexture());
    }

    GeoModelProvider getGeoModelProvider();

    ResourceLocation getTextureLocation(T instance);
}
