// Stand-in for Forge 1.12.2's net.minecraftforge.common.capabilities.CapabilityManager: plain replacement so the mod builds and runs.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.common.Loader;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();
    private final Map<String, List<Field>> injections = new HashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName().intern();
        if (providers.containsKey(name)) {
            throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
        }
        Capability<T> cap = new Capability<>(storage);
        providers.put(name, cap);
        for (Field field : injections.getOrDefault(name, new ArrayList<>())) {
            Loader.setStaticField(field, cap);
        }
    }

    /** Called by the loader for each @CapabilityInject field it finds; filled now if the type is already registered. */
    public void injectLater(Field field) {
        String name = field.getAnnotation(CapabilityInject.class).value().getName();
        injections.computeIfAbsent(name, n -> new ArrayList<>()).add(field);
        Capability<?> cap = providers.get(name);
        if (cap != null) {
            Loader.setStaticField(field, cap);
        }
    }
}
