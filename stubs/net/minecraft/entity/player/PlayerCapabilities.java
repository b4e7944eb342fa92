// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.PlayerCapabilities: plain replacement so the mod builds and runs.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
}
