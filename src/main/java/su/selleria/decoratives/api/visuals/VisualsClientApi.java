/*
 * Client-side queries for what cosmetic a player shows in a slot. getVisual looks up the player's
 * AppearanceSet by name through HatLayerRenderer and reads the slot from it. isSlotFree builds on
 * getVisual, and the player overload passes the name from func_70005_c_.
 */
package su.selleria.decoratives.api.visuals;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.AppearanceSet;
import unnamed.HatLayerRenderer;
import unnamed.DecorativeRegistry;

@SideOnly(Side.CLIENT)
final public class VisualsClientApi {

    private VisualsClientApi() {}

    public static boolean isSlotFree(@Nullable EntityPlayer player, VisualSlot slot) {
        // A null player counts as free without any lookup.
        return player == null || isSlotFree(player.func_70005_c_(), slot);
    }

    public static boolean isSlotFree(@Nullable String playerName, VisualSlot slot) {
        VisualAppearance visual = getVisual(playerName, slot);
        // The registry's EMPTY placeholder counts as free, just like a missing set or entry.
        return visual == null || visual == DecorativeRegistry.VisualAppearanceHolder.EMPTY;
    }

    @Nullable
    public static VisualAppearance getVisual(@Nullable String playerName, VisualSlot slot) {
        AppearanceSet appearanceSet = HatLayerRenderer.getVisuals(playerName);
        // Returns null when HatLayerRenderer has no set for this name.
        if (appearanceSet == null) {
            return null;
        }
        return appearanceSet.get(slot);
    }

}
