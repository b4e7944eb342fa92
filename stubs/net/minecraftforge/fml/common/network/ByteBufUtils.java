// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.ByteBufUtils: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ByteBufUtils {
    /** 7 bits a byte, low bits first, the top bit set while more follow. */
    public static void writeVarInt(ByteBuf to, int value) {
        for (; (value & -128) != 0; value >>>= 7) {
            to.writeByte(value & 127 | 128);
        }
        to.writeByte(value);
    }

    public static int readVarInt(ByteBuf from) {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = from.readByte();
            value |= (b & 127) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("VarInt too big");
    }

    /** The UTF-8 bytes after their count. */
    public static void writeUTF8String(ByteBuf to, String string) {
        // No length limit is checked here, whereas Forge rejects strings whose UTF-8 byte count
        // needs more than two varint bytes.
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        byte[] bytes = new byte[readVarInt(from)];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The entry's registry name. */
    public static <T extends IForgeRegistryEntry<T>> void writeRegistryEntry(ByteBuf to, T entry) {
        writeUTF8String(to, entry.getRegistryName().toString());
    }

    public static <T extends IForgeRegistryEntry<T>> T readRegistryEntry(ByteBuf from, IForgeRegistry<T> registry) {
        ResourceLocation name = new ResourceLocation(readUTF8String(from));
        T entry = registry.getValue(name);
        if (entry == null) {
            throw new IllegalArgumentException("Unknown registry entry " + name + " in " + registry.getRegistryName());
        }
        return entry;
    }
}
