// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.IProperty: plain replacement so the mod builds and runs.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    Collection<T> getAllowedValues();

    Class<T> getValueClass();

    String getName(T value);
}
