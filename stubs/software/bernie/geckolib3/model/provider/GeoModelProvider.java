// Stand-in for GeckoLib 3's software.bernie.geckolib3.model.provider.GeoModelProvider: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.model.provider;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.geo.render.built.GeoModel;

/**
 * Gives the model at a location. No geo files are read here, so each location gets one empty
 * model, kept for later calls.
 */
public abstract class GeoModelProvider<T> {
    private final Map<ResourceLocation, GeoModel> models = new HashMap<>();

    public GeoModel getModel(ResourceLocation location) {
        return models.computeIfAbsent(location, l -> new GeoModel());
    }

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);
}
