/*
 * Draws a visual appearance as a DECORATIVE_HAT item stack. The Placement fixed at construction
 * decides whether the stack goes through HatRenderType or through one of HatRenderer's left and
 * right item holders. Before the draw, doRenderLayer sets GlStateManager.CullFace.BACK and calls
 * func_179089_o, and after the draw it calls func_179129_p.
 */
package su.selleria.decoratives.api.visuals.builtin;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.decoratives.api.visuals.Renderer;
import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

import unnamed.HatRenderType;
import unnamed.DecorativeRegistry;
import unnamed.HatRenderer;

final public class ItemModelRenderer extends Renderer {

    /**
     * Fixed per instance; it alone picks the branch in render.
     */
    private final Placement placement;

    public ItemModelRenderer(Placement placement) {
        this.placement = placement;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void doRenderLayer(VisualAppearance appearance, VisualSlot slot, EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // Builds a fresh stack of count 1 on each call, with REGISTRY.func_148757_b(appearance) as
        // its metadata.
        ItemStack stack = new ItemStack(DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT, 1, VisualAppearance.REGISTRY.func_148757_b(appearance));

        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        GlStateManager.func_179089_o();

        // The draw must sit between the two GlStateManager calls so the state set above applies to
        // it and func_179129_p runs after it.
        this.render(stack, slot, player, partialTicks);

        GlStateManager.func_179129_p();
    }

    @SideOnly(Side.CLIENT)
    private void render(ItemStack stack, VisualSlot slot, EntityPlayer player, float partialTicks) {
        // There is no default branch, and switching on a null placement throws
        // NullPointerException.
        switch (placement) {
            case HEAD:
                // Only the HEAD path passes partialTicks on to HatRenderType.
                HatRenderType.renderStackFloating(stack, player, partialTicks);
                break;
            case BACK:
                HatRenderType.renderStack(stack, player);
                break;
            case FOLLOWER:
                // Only FOLLOWER_LEFT goes to leftItemHolder; every other slot draws on
                // rightItemHolder.
                if (slot == VisualSlot.FOLLOWER_LEFT) {
                    HatRenderer.leftItemHolder.doRender(player, stack, partialTicks, 0.75f, 180);
                } else {
                    HatRenderer.rightItemHolder.doRender(player, stack, partialTicks, 0.75f, 180);
                }
                break;
        }
    }

    /**
     * Each of the three values matches one branch of the switch in render.
     */
    public enum Placement {HEAD, BACK, FOLLOWER}

}
