// Stand-in for Minecraft 1.12.2's net.minecraft.init.Items: plain replacement so the mod builds and runs.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item().setRegistryName("minecraft", "air");
    /**
     * repeater and flower_pot place no block here, unlike Minecraft's.
     */
    public static final Item field_151107_aW = new Item().func_77655_b("diode").setRegistryName("minecraft", "repeater");
    public static final Item field_151162_bE = new Item().func_77655_b("flowerPot").setRegistryName("minecraft", "flower_pot");
    public static final Item field_151043_k = new Item().func_77655_b("ingotGold").setRegistryName("minecraft", "gold_ingot");
    public static final Item field_151166_bC = new Item().func_77655_b("emerald").setRegistryName("minecraft", "emerald");
}
