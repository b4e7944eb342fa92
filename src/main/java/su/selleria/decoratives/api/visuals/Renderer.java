package su.selleria.decoratives.api.visuals;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws a visual worn in a slot; called from the player layer with the layer's arguments.
 */
public abstract class Renderer {
    @SideOnly(Side.CLIENT)
    public abstract void doRenderLayer(VisualAppearance appearance, VisualSlot slot, EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);
}
