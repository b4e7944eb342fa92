// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.vertex.VertexFormat: plain replacement so the mod builds and runs.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
