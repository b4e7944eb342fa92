// Stand-in for Minecraft 1.12.2's net.minecraft.client.settings.KeyBinding (with Forge's constructor): plain replacement so the mod builds and runs.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, IKeyConflictContext keyConflictContext, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    /** onTick: the game saw the key pressed; every binding on that code counts one press. */
    public static void func_74507_a(int keyCode) {
        if (keyCode == 0) return;
        for (KeyBinding binding : ALL) {
            if (binding.keyCode == keyCode) binding.pressTime++;
        }
    }

    /** isPressed: true once for each press counted. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
