// Stand-in for Forge 1.12.2's net.minecraftforge.fml.client.registry.ClientRegistry: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        Minecraft.func_71410_x().keyBindings.add(key);
    }
}
