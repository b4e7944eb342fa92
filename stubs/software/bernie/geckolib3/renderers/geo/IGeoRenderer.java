// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.IGeoRenderer: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public interface IGeoRenderer<T> {
    // No geometry is loaded in this stand-in, so there is nothing to draw.
    default void render(GeoModel model, T animatable, float partialTicks, int packedLight, float red, float green, float blue, float alpha) {
    }

    GeoModelProvider getGeoModelProvider();

    ResourceLocation getTextureLocation(T instance);
}
