// Stand-in for Minecraft 1.12.2's net.minecraft.item.EnumRarity: plain replacement so the mod builds and runs.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.IRarity;

public class EnumRarity implements IRarity {
    public static final EnumRarity COMMON = new EnumRarity("COMMON", TextFormatting.WHITE, "Common");
    public static final EnumRarity UNCOMMON = new EnumRarity("UNCOMMON", TextFormatting.YELLOW, "Uncommon");
    public static final EnumRarity RARE = new EnumRarity("RARE", TextFormatting.AQUA, "Rare");
    public static final EnumRarity EPIC = new EnumRarity("EPIC", TextFormatting.LIGHT_PURPLE, "Epic");

    public final TextFormatting field_77937_e;
    public final String field_77934_f;
    private final String name;

    public EnumRarity(String name, TextFormatting color, String rarityName) {
        this.name = name;
        this.field_77937_e = color;
        this.field_77934_f = rarityName;
    }

    public String name() {
        return name;
    }

    @Override
    public TextFormatting getColor() {
        return field_77937_e;
    }

    @Override
    public String getName() {
        return field_77934_f;
    }

    @Override
    public String toString() {
        return name;
    }
}
