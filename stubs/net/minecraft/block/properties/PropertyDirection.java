// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyDirection: plain replacement so the mod builds and runs.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
    private final String name;
    private final List<EnumFacing> values;

    protected PropertyDirection(String name, Collection<EnumFacing> values) {
        this.name = name;
        // Kept as a list, so duplicates survive, unlike Minecraft's set, and equality is identity
        // rather than name and values.
        this.values = Collections.unmodifiableList(Arrays.asList(values.toArray(new EnumFacing[0])));
    }

    public static PropertyDirection create(String name, Collection<EnumFacing> values) {
        return new PropertyDirection(name, values);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<EnumFacing> getAllowedValues() {
        return values;
    }

    @Override
    public Class<EnumFacing> getValueClass() {
        return EnumFacing.class;
    }

    @Override
    public String getName(EnumFacing value) {
        return value.func_176610_l();
    }

    @Override
    public String toString() {
        return name;
    }
}
