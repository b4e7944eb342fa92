// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderPlayer: plain replacement so the mod builds and runs.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
    public RenderPlayer(RenderManager renderManager, boolean useSmallArms) {
        super(renderManager);
    }
}
