// Stand-in for Forge 1.12.2's net.minecraftforge.registries.IForgeRegistry: plain replacement so the mod builds and runs.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's interface also declares getKeys and getEntries, which this one lacks.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    boolean containsKey(ResourceLocation key);

    boolean containsValue(V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    List<V> getValues();

    interface DummyFactory<V extends IForgeRegistryEntry<V>> {
        V createDummy(ResourceLocation key);
    }

    interface MissingFactory<V extends IForgeRegistryEntry<V>> {
        V createMissing(ResourceLocation key, boolean isNetwork);
    }
}
