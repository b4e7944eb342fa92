// Stand-in for Minecraft 1.12.2's net.minecraft.item.EnumDyeColor: plain replacement so the mod builds and runs.
package net.minecraft.item;

/**
 * There are no metadata or dye-damage lookups here, unlike Minecraft's enum, which offers
 * getMetadata, getDyeDamage and byMetadata.
 */
public enum EnumDyeColor {
    WHITE("white", "white", 0xF9FFFE),
    ORANGE("orange", "orange", 0xF9801D),
    MAGENTA("magenta", "magenta", 0xC74EBD),
    LIGHT_BLUE("light_blue", "lightBlue", 0x3AB3DA),
    YELLOW("yellow", "yellow", 0xFED83D),
    LIME("lime", "lime", 0x80C71F),
    PINK("pink", "pink", 0xF38BAA),
    GRAY("gray", "gray", 0x474F52),
    SILVER("silver", "silver", 0x9D9D97),
    CYAN("cyan", "cyan", 0x169C9C),
    PURPLE("purple", "purple", 0x8932B8),
    BLUE("blue", "blue", 0x3C44AA),
    BROWN("brown", "brown", 0x835432),
    GREEN("green", "green", 0x5E7C16),
    RED("red", "red", 0xB02E26),
    BLACK("black", "black", 0x1D1D21);

    private final String name;
    private final String unlocalizedName;
    private final int colorValue;

    EnumDyeColor(String name, String unlocalizedName, int colorValue) {
        this.name = name;
        this.unlocalizedName = unlocalizedName;
        this.colorValue = colorValue;
    }

    public String func_176610_l() {
        return name;
    }

    public int func_193350_e() {
        return colorValue;
    }

    @Override
    public String toString() {
        return unlocalizedName;
    }
}
