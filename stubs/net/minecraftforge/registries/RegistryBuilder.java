// Stand-in for Forge 1.12.2's net.minecraftforge.registries.RegistryBuilder: plain replacement so the mod builds and runs.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class RegistryBuilder<T extends IForgeRegistryEntry<T>> {
    private ResourceLocation name;
    private Class<T> type;
    private int maxId = Integer.MAX_VALUE - 1;
    private ResourceLocation defaultKey;
    private boolean allowOverrides = true;
    private IForgeRegistry.MissingFactory<T> missingFactory;

    public RegistryBuilder<T> setName(ResourceLocation name) {
        this.name = name;
        return this;
    }

    public RegistryBuilder<T> setType(Class<T> type) {
        this.type = type;
        return this;
    }

    public RegistryBuilder<T> setMaxID(int maxId) {
        this.maxId = maxId;
        return this;
    }

    public RegistryBuilder<T> setDefaultKey(ResourceLocation key) {
        this.defaultKey = key;
        return this;
    }

    public RegistryBuilder<T> disableOverrides() {
        this.allowOverrides = false;
        return this;
    }

    // the dummy factory serves worlds saved with placeholders; the stand-in saves no world, so it is not kept
    public RegistryBuilder<T> set(IForgeRegistry.DummyFactory<T> factory) {
        return this;
    }

    public RegistryBuilder<T> set(IForgeRegistry.MissingFactory<T> factory) {
        this.missingFactory = factory;
        return this;
    }

    public IForgeRegistry<T> create() {
        return RegistryManager.ACTIVE.add(new ForgeRegistry<>(name, type, maxId, defaultKey, allowOverrides, missingFactory));
    }
}
