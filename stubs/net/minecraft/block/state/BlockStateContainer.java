// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.BlockStateContainer: plain replacement so the mod builds and runs.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    /**
     * Properties stay in argument order, while Minecraft sorts them by name, which sets its state
     * text and enumeration order.
     */
    private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
    private IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        for (IProperty<?> property : properties) {
            // Minecraft also rejects malformed property names and properties with fewer than two
            // values, and this stub does not.
            if (this.properties.put(property.getName(), property) != null) {
                throw new IllegalArgumentException("Duplicate property " + property.getName() + " on " + block);
            }
        }
        build(new ArrayList<>(this.properties.values()), 0, new LinkedHashMap<>());
    }

    private void build(List<IProperty<?>> props, int i, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
        if (i == props.size()) {
            Map<IProperty<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            StateImplementation state = new StateImplementation(key);
            states.put(key, state);
            if (baseState == null) {
                baseState = state;
            }
            return;
        }
        for (Comparable<?> value : props.get(i).getAllowedValues()) {
            values.put(props.get(i), value);
            build(props, i + 1, values);
        }
        values.remove(props.get(i));
    }

    public IBlockState func_177621_b() {
        return baseState;
    }

    private class StateImplementation implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
            this.values = values;
        }

        @Override
        public Collection<IProperty<?>> getPropertyKeys() {
            return values.keySet();
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            }
            return property.getValueClass().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            }
            if (!property.getAllowedValues().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block + ", it is not an allowed value");
            }
            Map<IProperty<?>, Comparable<?>> key = new LinkedHashMap<>(values);
            key.put(property, value);
            return states.get(key);
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public String toString() {
            // Prints map braces and each value's toString, where Minecraft writes name=value pairs
            // in square brackets, omitted when there are no properties.
            return block.getRegistryName() + values.toString();
        }
    }
}
