// Stand-in for Forge 1.12.2's net.minecraftforge.registries.GameData: plain replacement so the mod builds and runs.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class GameData {
    public static final ResourceLocation BLOCKS = new ResourceLocation("minecraft:blocks");
    public static final ResourceLocation ITEMS = new ResourceLocation("minecraft:items");
    public static final ResourceLocation RECIPES = new ResourceLocation("minecraft:recipes");
    public static final ResourceLocation ENTITIES = new ResourceLocation("minecraft:entities");
    private static final Map<Class<?>, NamespacedDefaultedWrapper<?>> wrappers = new HashMap<>();
    private static boolean initialized;

    static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Only these four registries are made here, where Forge also creates potion, biome, sound,
        // enchantment and other registries and attaches callbacks to several of them.
        makeRegistry(BLOCKS, Block.class, 4095, new ResourceLocation("minecraft:air")).create();
        makeRegistry(ITEMS, Item.class, 31999, null).create();
        makeRegistry(RECIPES, IRecipe.class, Integer.MAX_VALUE >> 5, null).create();
        makeRegistry(ENTITIES, EntityEntry.class, Integer.MAX_VALUE >> 5, null).create();
    }

    private static <T extends IForgeRegistryEntry<T>> RegistryBuilder<T> makeRegistry(ResourceLocation name, Class<T> type, int maxId, ResourceLocation defaultKey) {
        return new RegistryBuilder<T>().setName(name).setType(type).setMaxID(maxId).setDefaultKey(defaultKey);
    }

    /** A world's saved registry ids as it loads (registry name -> entry name -> id): see ForgeRegistry.loadIds. Returns the names left missing. */
    public static List<ResourceLocation> injectSnapshot(Map<ResourceLocation, Map<ResourceLocation, Integer>> snapshot) {
        List<ResourceLocation> missing = new ArrayList<>();
        snapshot.forEach((name, saved) -> missing.addAll(RegistryManager.ACTIVE.getRegistry(name).loadIds(saved)));
        return missing;
    }

    /** The vanilla-style id registry over the Forge registry of type, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static synchronized <V extends IForgeRegistryEntry<V>> NamespacedDefaultedWrapper<V> getWrapperDefaulted(Class<V> type) {
        ForgeRegistry<V> registry = RegistryManager.ACTIVE.getRegistry(type);
        if (registry == null) {
            return null;
        }
        return (NamespacedDefaultedWrapper<V>) wrappers.computeIfAbsent(type, t -> new NamespacedDefaultedWrapper<>(registry));
    }
}
