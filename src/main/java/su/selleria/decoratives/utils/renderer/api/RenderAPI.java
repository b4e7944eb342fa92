/*
 * Defines the hook for drawing floating hats: a holder supplies the model drawing, the capability,
 * the rotation and the vertical offset, and doRender hands itself to HatRenderer so the renderer
 * can call back into it.
 */
package su.selleria.decoratives.utils.renderer.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.capabilities.Capability;

import unnamed.ApiMarker;
import unnamed.HatRenderer;

@ApiMarker
public class RenderAPI
{

  @ApiMarker
  public abstract static class RenderHolder<Model, HatDataStorage extends Data>
  {

    public void doRender(EntityPlayer player, Model model, float partialTicks, float size, float yOffset)
    {
      HatRenderer.renderFloatingHat(player, this, model, partialTicks, size, yOffset);
    }

    public abstract void renderModel(Model model);

    public abstract Capability<HatDataStorage> getCapability();

    public abstract float getRotation();

    public abstract float getYOffset();

  }

  @ApiMarker
  public static abstract class Data
  {

    /**
     * Each axis starts at -10000 rather than the default 0.
     */
    public double x = -10000D;
    public double y = -10000D;
    public double z = -10000D;

  }

}
