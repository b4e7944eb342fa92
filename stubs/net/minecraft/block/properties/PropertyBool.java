// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyBool: plain replacement so the mod builds and runs.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Unlike Minecraft's, these compare by identity, with no equals or hashCode, and names go
 * unchecked.
 */
public class PropertyBool implements IProperty<Boolean> {
    private static final List<Boolean> VALUES = Arrays.asList(true, false);
    private final String name;

    protected PropertyBool(String name) {
        this.name = name;
    }

    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<Boolean> getAllowedValues() {
        return VALUES;
    }

    @Override
    public Class<Boolean> getValueClass() {
        return Boolean.class;
    }

    @Override
    public String getName(Boolean value) {
        return value.toString();
    }

    @Override
    public String toString() {
        return name;
    }
}
