// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.RenderItem: plain replacement so the mod builds and runs (no models are baked: each stack drawn is logged with the model it resolves to and its colour, then drawn through its item's TileEntityItemStackRenderer, which draws nothing unless an item sets its own).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

public class RenderItem {
    /** The model of a stack no model was set for. */
    private static final ModelResourceLocation MISSING_MODEL = new ModelResourceLocation("builtin/missing", "missing");
    public float field_77023_b;

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform) {
        if (stack.func_190926_b()) return;
        ModelResourceLocation model = ModelLoader.getModel(stack);
        int tint = Minecraft.func_71410_x().getItemColors().func_186728_a(stack, 0);
        Tessellator.drawn.add("item " + stack.func_77973_b().getRegistryName() + "@" + stack.func_77960_j() + " " + transform
                + " model " + (model == null ? MISSING_MODEL : model) + (tint == -1 ? "" : " tint " + Integer.toHexString(tint)));
        GlStateManager.func_179094_E();
        stack.func_77973_b().getTileEntityItemStackRenderer().func_179022_a(stack);
        GlStateManager.func_179121_F();
    }

    public void func_180450_b(ItemStack stack, int x, int y) {
        if (stack.func_190926_b()) return;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 100.0F + field_77023_b);
        func_181564_a(stack, ItemCameraTransforms.TransformType.GUI);
        GlStateManager.func_179121_F();
    }
}
