/*
 * Renderer that ignores the appearance it is handed and always draws the definition fixed at
 * construction. It forwards that definition, the slot, the player and the partial tick to
 * PetRenderManager.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.decoratives.api.visuals.Renderer;
import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

/**
 * This draws through a fixed VisualDefinition chosen at construction rather than through an EnumHat.
 */
public final class HatLayerRendererAdapter extends Renderer {
    private final VisualDefinition holder;

    public HatLayerRendererAdapter(VisualDefinition holder) {
        this.holder = holder;
    }

    public VisualDefinition getHolder() { return holder; }

    @Override
    @SideOnly(Side.CLIENT)
    public void doRenderLayer(VisualAppearance appearance, VisualSlot slot, EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Of the animation values, only partialTicks is passed on; limb swing, age, head angles
        // and scale are dropped.
        PetRenderManager.render(holder, slot, player, partialTicks);
    }
}
