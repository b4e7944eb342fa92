// Stand-in for Forge 1.12.2's net.minecraftforge.registries.RegistryManager: plain replacement so the mod builds and runs.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class RegistryManager {
    /**
     * Only the active manager exists here; Forge also keeps VANILLA and FROZEN managers that hold
     * copies of the registries.
     */
    public static final RegistryManager ACTIVE = new RegistryManager();
    private final Map<ResourceLocation, ForgeRegistry<?>> byName = new LinkedHashMap<>();
    private final Map<Class<?>, ForgeRegistry<?>> byType = new LinkedHashMap<>();

    static {
        GameData.init();
    }

    <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> add(ForgeRegistry<V> registry) {
        if (byName.containsKey(registry.getRegistryName()) || byType.containsKey(registry.getRegistrySuperType())) {
            throw new IllegalArgumentException("Attempted to register the registry " + registry.getRegistryName() + " twice, or its type " + registry.getRegistrySuperType().getName());
        }
        byName.put(registry.getRegistryName(), registry);
        byType.put(registry.getRegistrySuperType(), registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> getRegistry(ResourceLocation name) {
        return (ForgeRegistry<V>) byName.get(name);
    }

    @SuppressWarnings("unchecked")
    public <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> getRegistry(Class<? super V> type) {
        return (ForgeRegistry<V>) byType.get(type);
    }

    /** Every registry, in the order they were made. */
    public List<ForgeRegistry<?>> getRegistries() {
        return new ArrayList<>(byName.values());
    }
}
