// Stand-in for Forge 1.12.2's net.minecraftforge.registries.NamespacedDefaultedWrapper: plain replacement so the mod builds and runs.
package net.minecraftforge.registries;

import java.util.Iterator;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;

/** The vanilla id registry view of a Forge registry: every call goes to the Forge registry. */
public class NamespacedDefaultedWrapper<V extends IForgeRegistryEntry<V>> extends RegistryNamespacedDefaultedByKey<ResourceLocation, V> {
    private final ForgeRegistry<V> delegate;

    NamespacedDefaultedWrapper(ForgeRegistry<V> delegate) {
        super(delegate.getDefaultKey());
        this.delegate = delegate;
    }

    @Override
    public void func_177775_a(int id, ResourceLocation key, V value) {
        // The locked state is not checked here, whereas Forge's wrapper throws once its registry
        // is locked against this kind of registration.
        if (value.getRegistryName() == null) {
            value.setRegistryName(key);
        } else if (!value.getRegistryName().equals(key)) {
            throw new IllegalArgumentException("Registry name " + value.getRegistryName() + " of " + value + " differs from key " + key);
        }
        delegate.add(id, value);
    }

    @Override
    public V func_82594_a(ResourceLocation key) {
        return delegate.getValue(key);
    }

    @Override
    public ResourceLocation func_177774_c(V value) {
        return delegate.getKey(value);
    }

    @Override
    public V func_148754_a(int id) {
        return delegate.getValue(id);
    }

    @Override
    public int func_148757_b(V value) {
        return delegate.getID(value);
    }

    @Override
    public ResourceLocation getDefaultKey() {
        return delegate.getDefaultKey();
    }

    @Override
    public Iterator<V> iterator() {
        return delegate.iterator();
    }
}
