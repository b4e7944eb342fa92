// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.inventory.GuiContainer: plain replacement so the mod builds and runs.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;
    public Container field_147002_h;

    public GuiContainer(Container inventorySlots) {
        this.field_147002_h = inventorySlots;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Minecraft also draws slot hover highlights and the stack on the mouse, while here only
        // each slot's item is rendered.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(field_147003_i, field_147009_r, 0.0F);
        for (Slot slot : field_147002_h.field_75151_b) {
            field_146296_j.func_180450_b(slot.func_75211_c(), slot.field_75223_e, slot.field_75221_f);
        }
        func_146979_b(mouseX, mouseY);
        GlStateManager.func_179121_F();
    }

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    /** mouseClicked: buttons first, then a click on a slot (shift held: QUICK_MOVE). The client's container shows the server's stacks (world and inventory are views), so the click is played once, here. */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        for (Slot slot : field_147002_h.field_75151_b) {
            int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
            if (x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17) {
                // Minecraft sends this through windowClick with the window id, and clicking
                // outside the window drops the mouse stack, while here only slots react.
                field_147002_h.func_184996_a(slot.field_75222_d, mouseButton, func_146272_n() ? ClickType.QUICK_MOVE : ClickType.PICKUP, field_146297_k.field_71439_g);
                return;
            }
        }
    }

    public int getGuiLeft() {
        return field_147003_i;
    }

    public int getGuiTop() {
        return field_147009_r;
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
