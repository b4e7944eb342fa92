// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.registry.GameRegistry: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.RegistryManager;

public class GameRegistry {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> tileEntities = new HashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (tileEntities.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate tile entity id: " + key);
        }
        tileEntities.put(key, tileEntityClass);
        TileEntity.func_190560_a(key.toString(), tileEntityClass);
    }

    public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> registryType) {
        return RegistryManager.ACTIVE.getRegistry(registryType);
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder {
        String value();
    }
}
