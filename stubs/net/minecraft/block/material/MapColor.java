// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.MapColor: plain replacement so the mod builds and runs.
package net.minecraft.block.material;

import net.minecraft.item.EnumDyeColor;

public class MapColor {
    public static final MapColor AIR = new MapColor(0);
    public static final MapColor GRASS = new MapColor(0x7FB238);
    public static final MapColor SAND = new MapColor(0xF7E9A3);
    public static final MapColor CLOTH = new MapColor(0xC7C7C7);
    public static final MapColor IRON = new MapColor(0xA7A7A7);
    public static final MapColor FOLIAGE = new MapColor(0x007C00);
    public static final MapColor DIRT = new MapColor(0x976D4D);
    public static final MapColor STONE = new MapColor(0x707070);
    public static final MapColor WOOD = new MapColor(0x8F7748);
    private static final MapColor[] BY_DYE = {
            new MapColor(0xFFFFFF), new MapColor(0xD87F33), new MapColor(0xB24CD8), new MapColor(0x6699D8),
            new MapColor(0xE5E533), new MapColor(0x7FCC19), new MapColor(0xF27FA5), new MapColor(0x4C4C4C),
            new MapColor(0x999999), new MapColor(0x4C7F99), new MapColor(0x7F3FB2), new MapColor(0x334CB2),
            new MapColor(0x664C33), new MapColor(0x667F33), new MapColor(0x993333), new MapColor(0x191919)};

    public final int field_76291_p;

    /**
     * Minecraft's MapColor also takes an index and enters itself in a table of all map colours;
     * this stub keeps only the RGB value.
     */
    private MapColor(int color) {
        this.field_76291_p = color;
    }

    public static MapColor func_193558_a(EnumDyeColor dye) {
        return BY_DYE[dye.ordinal()];
    }
}
