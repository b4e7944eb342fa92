// Stand-in for Minecraft 1.12.2's net.minecraft.item.EnumRarity: plain replacement so the mod builds and runs (nothing in the stand-in shows a rarity, so its colour and names are not kept).
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.IRarity;

public class EnumRarity implements IRarity {
    public static final EnumRarity COMMON = new EnumRarity("COMMON", TextFormatting.WHITE, "Common");

    public EnumRarity(String name, TextFormatting color, String rarityName) {
    }
}
