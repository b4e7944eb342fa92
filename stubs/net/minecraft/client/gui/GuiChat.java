// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiChat: plain replacement so the mod builds and runs.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
    @Override
    public boolean func_73868_f() {
        return false;
    }
}
