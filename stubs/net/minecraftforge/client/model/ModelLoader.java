// Stand-in for Forge 1.12.2's net.minecraftforge.client.model.ModelLoader: plain replacement so the mod builds and runs.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new HashMap<>();
    private static final Map<Item, ItemMeshDefinition> customMeshes = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        customModels.computeIfAbsent(item, i -> new HashMap<>()).put(metadata, model);
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        customMeshes.put(item, meshDefinition);
    }

    /** The model the game draws a stack with: its item's mesh definition where one is set, else the model set for its metadata (null: none). */
    public static ModelResourceLocation getModel(ItemStack stack) {
        ItemMeshDefinition mesh = customMeshes.get(stack.func_77973_b());
        if (mesh != null) return mesh.func_178113_a(stack);
        Map<Integer, ModelResourceLocation> models = customModels.get(stack.func_77973_b());
        return models == null ? null : models.get(stack.func_77960_j());
    }
}
