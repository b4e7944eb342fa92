// Stand-in for Forge 1.12.2's net.minecraftforge.common.IRarity: plain replacement so the mod builds and runs.
package net.minecraftforge.common;

import net.minecraft.util.text.TextFormatting;

public interface IRarity {
    TextFormatting getColor();

    String getName();
}
