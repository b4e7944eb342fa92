// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.ClickType: plain replacement so the mod builds and runs.
package net.minecraft.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
