// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.ModelBakery: plain replacement so the mod builds and runs (only the item variant registry; nothing is baked).
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
    private static final Map<Item, List<ResourceLocation>> itemVariants = new HashMap<>();

    public static void registerItemVariants(Item item, ResourceLocation... names) {
        itemVariants.computeIfAbsent(item, i -> new ArrayList<>()).addAll(Arrays.asList(names));
    }

    public static List<ResourceLocation> getItemVariants(Item item) {
        return itemVariants.getOrDefault(item, new ArrayList<>());
    }
}
