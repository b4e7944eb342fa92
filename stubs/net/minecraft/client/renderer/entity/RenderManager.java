// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderManager: plain replacement so the mod builds and runs (players are rendered by their skin's RenderPlayer; other entities have no renderer here).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

/**
 * Holds only the two player renderers, keyed by skin type; unlike Minecraft, which renders each
 * entity class with its own renderer, entities other than client players are skipped without
 * drawing.
 */
public class RenderManager {
    private final Map<String, RenderPlayer> skinMap = new HashMap<>();
    public float playerViewY;
    public boolean renderShadow = true;

    public RenderManager(TextureManager textureManager, RenderItem itemRenderer) {
        skinMap.put("default", new RenderPlayer(this, false));
        skinMap.put("slim", new RenderPlayer(this, true));
    }

    public Map<String, RenderPlayer> getSkinMap() {
        return skinMap;
    }

    public void func_178631_a(float playerViewY) {
        this.playerViewY = playerViewY;
    }

    public void func_178633_a(boolean renderShadow) {
        this.renderShadow = renderShadow;
    }

    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        if (entity instanceof AbstractClientPlayer) {
            AbstractClientPlayer player = (AbstractClientPlayer) entity;
            Tessellator.drawn.add("player " + player.func_70005_c_());
            skinMap.get(player.func_175154_l()).func_76986_a(player, x, y, z, yaw, partialTicks);
        }
    }
}
