// Stand-in for Forge 1.12.2's net.minecraftforge.client.settings.KeyConflictContext: plain replacement so the mod builds and runs.
package net.minecraftforge.client.settings;

import net.minecraft.client.Minecraft;

public enum KeyConflictContext implements IKeyConflictContext {
    /** Active while no screen is open. */
    IN_GAME {
        @Override
        public boolean isActive() {
            return Minecraft.func_71410_x().field_71462_r == null;
        }
    }
}
