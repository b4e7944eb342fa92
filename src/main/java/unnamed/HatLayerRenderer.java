/*
 * Keeps a static map from lower-cased player names to the AppearanceSet each player wears, and
 * draws every slot of that set as a layer on the player model. setVisual keeps the map trimmed: it
 * creates a set only for a non-EMPTY appearance and drops a name once all its slots are EMPTY. A
 * static override, when set, replaces every lookup, so all players render the same set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

@ParametersAreNonnullByDefault
public class HatLayerRenderer implements LayerRenderer<EntityLivingBase> {
    @Nullable
    private static AppearanceSet overrideSet;
    private static final Map<String, AppearanceSet> visualsByName = new HashMap<>();

    public HatLayerRenderer() {
    }

    public static void clearAll() {
        visualsByName.clear();
    }

    @Nullable
    public static AppearanceSet getVisuals(@Nullable String name) {
        if (overrideSet != null) return overrideSet;
        if (name == null) return null;

        return visualsByName.getOrDefault(name.toLowerCase(), null);
    }

    public static void removeVisuals(@Nullable String name) {
        if (name == null) return;

        visualsByName.remove(name.toLowerCase());
    }

    public static void setVisual(@Nullable String name, VisualSlot slot, VisualAppearance appearance) {
        if (name == null) return;

        // Names are lower-cased on every access, so Steve and steve share one entry.
        @Nullable AppearanceSet visuals = visualsByName.get(name.toLowerCase());

        if (visuals == null) {
            if (appearance == DecorativeRegistry.VisualAppearanceHolder.EMPTY) return;

            visualsByName.put(name.toLowerCase(), visuals = new AppearanceSet());
        }

        // The effect tied to the name is removed through what set returns before the new
        // appearance applies its own, in that order.
        visuals.set(slot, appearance).removeEffect(name.toLowerCase());
        appearance.applyEffect(name.toLowerCase());

        if (visuals.stream().allMatch(value -> value == DecorativeRegistry.VisualAppearanceHolder.EMPTY)) {
            visualsByName.remove(name.toLowerCase());
        }
    }

    public void renderLayer(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        @Nullable AppearanceSet visuals = getVisuals(player.func_70005_c_());

        if (visuals == null) return;

        // Every slot is drawn, so each slot of a stored set is expected to hold an appearance,
        // EMPTY included, rather than null.
        for (VisualSlot slot : VisualSlot.values()) {
            VisualAppearance appearance = visuals.get(slot);

            appearance.getRenderer().doRenderLayer(appearance, slot, player, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    public boolean func_177142_b() {
        return false;
    }

    public static void setOverride(@Nullable AppearanceSet override) {
        overrideSet = override;
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The cast assumes the layer is attached to player renderers only.
        this.renderLayer((EntityPlayer) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
