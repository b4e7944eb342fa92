// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.Material: plain replacement so the mod builds and runs.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(MapColor.AIR).setReplaceable();
    public static final Material field_151577_b = new Material(MapColor.GRASS);
    public static final Material field_151578_c = new Material(MapColor.DIRT);
    public static final Material field_151575_d = new Material(MapColor.WOOD);
    public static final Material field_151576_e = new Material(MapColor.STONE);
    public static final Material field_151573_f = new Material(MapColor.IRON);
    public static final Material field_151580_n = new Material(MapColor.CLOTH);
    public static final Material field_151585_k = new Material(MapColor.FOLIAGE);
    public static final Material field_151582_l = new Material(MapColor.FOLIAGE).setReplaceable();
    public static final Material field_151595_p = new Material(MapColor.SAND);
    public static final Material field_151592_s = new Material(MapColor.AIR);
    public static final Material field_175972_I = new Material(MapColor.AIR);

    private final MapColor mapColor;
    private boolean replaceable;

    public Material(MapColor mapColor) {
        this.mapColor = mapColor;
    }

    protected Material setReplaceable() {
        replaceable = true;
        return this;
    }

    /**
     * Only replaceability and map colour are kept here, while Minecraft's materials also answer
     * solidity, flammability, tool need and push mobility, and its air is a transparent subclass.
     */
    public boolean func_76222_j() {
        return replaceable;
    }

    public MapColor func_151565_r() {
        return mapColor;
    }
}
