// Stand-in for Forge 1.12.2's net.minecraftforge.registries.ForgeRegistry: plain replacement so the mod builds and runs.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final int maxId;
    private final ResourceLocation defaultKey;
    private final boolean allowOverrides;
    private final MissingFactory<V> missingFactory;
    private final Map<ResourceLocation, V> byName = new HashMap<>();
    private final TreeMap<Integer, V> byId = new TreeMap<>();
    private final Map<V, Integer> ids = new IdentityHashMap<>();
    private final BitSet usedIds = new BitSet();
    private final Map<ResourceLocation, ResourceLocation> aliases = new HashMap<>();

    ForgeRegistry(ResourceLocation name, Class<V> superType, int maxId, ResourceLocation defaultKey, boolean allowOverrides,
            MissingFactory<V> missingFactory) {
        this.name = name;
        this.superType = superType;
        this.maxId = maxId;
        this.defaultKey = defaultKey;
        this.allowOverrides = allowOverrides;
        this.missingFactory = missingFactory;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    public ResourceLocation getDefaultKey() {
        return defaultKey;
    }

    @Override
    public void register(V value) {
        add(-1, value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    /** Adds value under its registry name at id, or at the lowest free id when id is negative; an override keeps the old id. */
    public int add(int id, V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null || !superType.isInstance(value) || ids.containsKey(value)) {
            throw new IllegalArgumentException("Cannot add " + value + " (name " + key + ") to " + name + ": no name, wrong type or added before");
        }
        V old = byName.get(key);
        if (old != null) {
            if (!allowOverrides) {
                throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name + ", for " + old + " and " + value);
            }
            int oldId = ids.remove(old);
            byId.remove(oldId);
            usedIds.clear(oldId);
            id = id < 0 ? oldId : id;
        }
        id = id < 0 ? usedIds.nextClearBit(0) : id;
        if (usedIds.get(id) || id > maxId) {
            throw new IllegalStateException("Id " + id + " in " + name + " is taken or above " + maxId + ", cannot add " + key);
        }
        byName.put(key, value);
        put(value, id);
        return id;
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return byName.containsKey(aliases.getOrDefault(key, key));
    }

    @Override
    public boolean containsValue(V value) {
        return ids.containsKey(value);
    }

    /** The entry, or the default key's entry when absent. */
    @Override
    public V getValue(ResourceLocation key) {
        V value = byName.get(aliases.getOrDefault(key, key));
        return value != null || defaultKey == null ? value : byName.get(defaultKey);
    }

    public V getValue(int id) {
        V value = byId.get(id);
        return value != null || defaultKey == null ? value : byName.get(defaultKey);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return ids.containsKey(value) ? value.getRegistryName() : defaultKey;
    }

    /** The id of value, or -1 when it is not registered. */
    public int getID(V value) {
        return ids.getOrDefault(value, -1);
    }

    /**
     * A loaded world's saved ids (name -> id): its entries take their saved ids, the names this registry lacks go to
     * the mods in one MissingMappings event, and a name remapped there becomes an alias of its target, which takes
     * the saved id, and a name left missing takes the placeholder of the missing factory (if any) at its saved id.
     * Entries the world does not name take free ids. Returns the names left missing.
     */
    List<ResourceLocation> loadIds(Map<ResourceLocation, Integer> saved) {
        Map<V, Integer> placed = new LinkedHashMap<>();
        List<RegistryEvent.MissingMappings.Mapping<V>> missing = new ArrayList<>();
        saved.forEach((key, id) -> {
            if (containsKey(key)) placed.put(getValue(key), id);
            else missing.add(new RegistryEvent.MissingMappings.Mapping<>(this, key, id));
        });
        if (!missing.isEmpty()) {
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.MissingMappings<>(this, missing));
        }
        List<ResourceLocation> left = new ArrayList<>();
        for (RegistryEvent.MissingMappings.Mapping<V> m : missing) {
            if (m.getTarget() == null) {
                left.add(m.key);
                if (missingFactory == null) continue;
                V placeholder = missingFactory.createMissing(m.key, false);
                byName.put(m.key, placeholder);
                placed.put(placeholder, m.id);
            } else {
                aliases.put(m.key, m.getTarget().getRegistryName());
                placed.put(m.getTarget(), m.id);
            }
        }
        List<V> rest = getValues();
        rest.removeAll(placed.keySet());
        byId.clear();
        ids.clear();
        usedIds.clear();
        placed.forEach((value, id) -> put(value, id));
        rest.forEach(value -> put(value, usedIds.nextClearBit(0)));
        return left;
    }

    private void put(V value, int id) {
        byId.put(id, value);
        ids.put(value, id);
        usedIds.set(id);
    }

    /** The entries in id order. */
    @Override
    public List<V> getValues() {
        return new ArrayList<>(byId.values());
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
