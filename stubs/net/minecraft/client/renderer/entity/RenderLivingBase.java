// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderLivingBase: plain replacement so the mod builds and runs (no model is drawn; the layers are run).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> {
    protected final RenderManager renderManager;
    protected List<LayerRenderer<T>> layerRenderers = new ArrayList<>();

    protected RenderLivingBase(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    @SuppressWarnings("unchecked")
    public final <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return layerRenderers.add((LayerRenderer<T>) layer);
    }

    public List<LayerRenderer<T>> getLayers() {
        return layerRenderers;
    }

    /** doRender: the model is not drawn (no renderer); each layer is run with the entity's interpolated angles. */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float bodyYaw = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
        float headYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks;
        float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float ageInTicks = entity.field_70173_aa + partialTicks;
        GlStateManager.func_179094_E();
        try {
            GlStateManager.func_179137_b(x, y, z);
            for (LayerRenderer<T> layer : layerRenderers) {
                layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, ageInTicks, headYaw - bodyYaw, headPitch, 0.0625F);
            }
        } finally {
            GlStateManager.func_179121_F();
        }
    }
}
