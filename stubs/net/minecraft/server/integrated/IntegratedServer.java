// Stand-in for Minecraft 1.12.2's net.minecraft.server.integrated.IntegratedServer: plain replacement so the mod builds and runs.
package net.minecraft.server.integrated;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
}
