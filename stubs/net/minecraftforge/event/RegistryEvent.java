// Stand-in for Forge 1.12.2's net.minecraftforge.event.RegistryEvent: plain replacement so the mod builds and runs.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> {
    RegistryEvent(Class<T> clazz) {
        super(clazz);
    }

    public static class NewRegistry extends Event {
    }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;

        /**
         * The name argument is ignored here, whereas Forge's Register keeps it and returns it from
         * getName.
         */
        public Register(ResourceLocation name, IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }

    public static class MissingMappings<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final List<Mapping<T>> mappings;

        public MissingMappings(IForgeRegistry<T> registry, List<Mapping<T>> mappings) {
            super(registry.getRegistrySuperType());
            this.mappings = mappings;
        }

        public List<Mapping<T>> getAllMappings() {
            return Collections.unmodifiableList(mappings);
        }

        public static class Mapping<T extends IForgeRegistryEntry<T>> {
            public final IForgeRegistry<T> registry;
            public final ResourceLocation key;
            public final int id;
            private T target;

            public Mapping(IForgeRegistry<T> registry, ResourceLocation key, int id) {
                this.registry = registry;
                this.key = key;
                this.id = id;
            }

            public void remap(T target) {
                if (!registry.containsValue(target)) {
                    throw new IllegalArgumentException("Remap target " + target + " of " + key + " is not in " + registry.getRegistryName());
                }
                this.target = target;
            }

            public T getTarget() {
                return target;
            }
        }
    }
}
