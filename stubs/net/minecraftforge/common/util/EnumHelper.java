// Stand-in for Forge 1.12.2's net.minecraftforge.common.util.EnumHelper: plain replacement so the mod builds and runs.
package net.minecraftforge.common.util;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.text.TextFormatting;

public class EnumHelper {
    public static EnumRarity addRarity(String name, TextFormatting color, String displayName) {
        return new EnumRarity(name, color, displayName);
    }
}
