// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.IBlockState: plain replacement so the mod builds and runs.
package net.minecraft.block.state;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    Collection<IProperty<?>> getPropertyKeys();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Block func_177230_c();
}
