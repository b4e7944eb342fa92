package su.selleria.decoratives.api.visuals;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Draws nothing; used by visuals that have no look of their own.
 */
public final class NullRenderer extends Renderer {
    public static final NullRenderer instance = new NullRenderer();

    private NullRenderer() {
    }

    @Override
    public void doRenderLayer(VisualAppearance appearance, VisualSlot slot, EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }
}
