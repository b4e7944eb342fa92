// Stand-in for StrangeLib's ru.nikitavov.starngelib.api.gui.GuiForTile: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.api.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

/** The screen of a tile's container, drawn over its background texture. */
public class GuiForTile<T, C extends Container> extends GuiContainer {
    protected final EntityPlayer player;
    protected final T tile;
    protected final C container;
    protected final ResourceLocation background;

    public GuiForTile(EntityPlayer player, T tile, C container, ResourceLocation background) {
        super(container);
        this.player = player;
        this.tile = tile;
        this.container = container;
        this.background = background;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(background);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }
}
