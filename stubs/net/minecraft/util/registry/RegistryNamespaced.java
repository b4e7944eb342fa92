// Stand-in for Minecraft 1.12.2's net.minecraft.util.registry.RegistryNamespaced: plain replacement so the mod builds and runs.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> byKey = new HashMap<>();
    protected final Map<V, K> keyOf = new IdentityHashMap<>();
    protected final TreeMap<Integer, V> byId = new TreeMap<>();
    protected final Map<V, Integer> idOf = new IdentityHashMap<>();

    /**
     * Accepts null keys and values; Minecraft's registry rejects them with a NullPointerException.
     */
    public void func_177775_a(int id, K key, V value) {
        byId.put(id, value);
        idOf.put(value, id);
        byKey.put(key, value);
        keyOf.put(value, key);
    }

    public V func_82594_a(K key) {
        return byKey.get(key);
    }

    public K func_177774_c(V value) {
        return keyOf.get(value);
    }

    public V func_148754_a(int id) {
        return byId.get(id);
    }

    public int func_148757_b(V value) {
        Integer id = idOf.get(value);
        return id == null ? -1 : id;
    }

    @Override
    public Iterator<V> iterator() {
        return byId.values().iterator();
    }
}
