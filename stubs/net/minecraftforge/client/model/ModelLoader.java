// Stand-in for Forge 1.12.2's net.minecraftforge.client.model.ModelLoader: plain replacement so the mod builds and runs.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new HashMap<>();
    private static final Map<Item, ItemMeshDefinition> customMeshes = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        customModels.computeIfAbsent(item, i -> new HashMap<>()).put(metadata, model);
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        customMeshes.put(item, meshDefinition);
    }

    /** The model set for item at metadata, or null. */
    public static ModelResourceLocation getCustomModel(Item item, int metadata) {
        Map<Integer, ModelResourceLocation> models = customModels.get(item);
        return models == null ? null : models.get(metadata);
    }

    /** The mesh definition set for item, or null. */
    public static ItemMeshDefinition getCustomMesh(Item item) {
        return customMeshes.get(item);
    }
}
