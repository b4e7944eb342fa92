// Stand-in for Minecraft 1.12.2's net.minecraft.init.SoundEvents: plain replacement so the mod builds and runs.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187657_V = register("block.chest.open");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation(name);
        return new SoundEvent(id).setRegistryName(id);
    }
}
