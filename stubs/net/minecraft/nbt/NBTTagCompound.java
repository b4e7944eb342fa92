// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagCompound: plain replacement so the mod builds and runs.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    // values are Byte, Integer, String or NBTBase
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTBase value) {
        values.put(key, value);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && values.equals(((NBTTagCompound) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // This prints Java map syntax such as {id=x}, not Minecraft's typed NBT text.
        return values.toString();
    }
}
