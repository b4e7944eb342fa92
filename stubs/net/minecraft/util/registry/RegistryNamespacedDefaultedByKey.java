// Stand-in for Minecraft 1.12.2's net.minecraft.util.registry.RegistryNamespacedDefaultedByKey: plain replacement so the mod builds and runs.
package net.minecraft.util.registry;

/**
 * An unregistered value's key stays null here; Minecraft's defaulted registry returns the default
 * key instead.
 */
public class RegistryNamespacedDefaultedByKey<K, V> extends RegistryNamespaced<K, V> {
    private final K defaultValueKey;
    private V defaultValue;

    public RegistryNamespacedDefaultedByKey(K defaultValueKey) {
        this.defaultValueKey = defaultValueKey;
    }

    @Override
    public void func_177775_a(int id, K key, V value) {
        if (key.equals(defaultValueKey)) {
            defaultValue = value;
        }
        super.func_177775_a(id, key, value);
    }

    public K getDefaultKey() {
        return defaultValueKey;
    }

    @Override
    public V func_82594_a(K key) {
        V value = super.func_82594_a(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public V func_148754_a(int id) {
        V value = super.func_148754_a(id);
        return value == null ? defaultValue : value;
    }
}
