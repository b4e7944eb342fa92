package unnamed;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.decoratives.api.visuals.Renderer;
import su.selleria.decoratives.api.visuals.VisualAppearance;

/**
 * Renders hat items by looking up a VisualAppearance from the stack's metadata. When that
 * appearance's renderer is a HatLayerRendererAdapter, it draws the holder's pet icon; any other
 * stack draws nothing here.
 */
@SideOnly(Side.CLIENT)
public final class HatItemRenderer extends TileEntityItemStackRenderer {
    /**
     * A single shared instance; the private constructor keeps it the only one.
     */
    public static final HatItemRenderer INSTANCE = new HatItemRenderer();

    private HatItemRenderer() {
    }

    @Override
    public void func_179022_a(ItemStack stack) {
        @Nullable VisualAppearance appearance = VisualAppearance.REGISTRY.func_148754_a(stack.func_77960_j());
        @Nullable Renderer renderer = appearance == null ? null : appearance.getRenderer();

        if (renderer instanceof HatLayerRendererAdapter) {
            PetRenderManager.renderPetIcon(((HatLayerRendererAdapter) renderer).getHolder());
        }
    }
}
