/*
 * Adds no state or behaviour to VisualAppearance, and its constructors pass straight through, so
 * only the type differs; appearancesHaveFixedIds expects the first 38 registry entries to be of
 * it.
 */
package su.selleria.decoratives.api.visuals.builtin;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

import su.selleria.decoratives.api.visuals.Renderer;
import su.selleria.decoratives.api.visuals.TintProvider;
import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

/**
 * A built-in visual from the time of the hat enum, registered at a fixed id.
 */
public class LegacyVisual extends VisualAppearance {

    public LegacyVisual(ResourceLocation id, Set<VisualSlot> validSlots, String name, Renderer renderer, ResourceLocation itemModel) {
        super(id, validSlots, name, renderer, itemModel);
    }

    /**
     * Tinted form; getTintColor asks this provider for each tint index.
     */
    public LegacyVisual(ResourceLocation id, Set<VisualSlot> validSlots, String name, Renderer renderer, ResourceLocation itemModel, TintProvider tint) {
        super(id, validSlots, name, renderer, itemModel, tint);
    }
}
