// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextFormatting: plain replacement so the mod builds and runs (the colours the mod and the stand-in name).
package net.minecraft.util.text;

public enum TextFormatting {
    GREEN, RED, WHITE
}
