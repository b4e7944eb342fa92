package unnamed;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SideOnly(Side.CLIENT)
public final class HatModel extends AnimatedGeoModel<HatAnimator>
{

  /**
   * The texture getters below all read this definition and ignore the animatable.
   */
  private final VisualDefinition definition;

  HatModel(final VisualDefinition definition)
  {
    this.definition = definition;
  }

  public VisualDefinition getDefinition()
  {
    return this.definition;
  }

  public ResourceLocation getNormalTexture(final HatAnimator animatable)
  {
    return this.definition.normalTexture;
  }

  public ResourceLocation getPressedTexture(final HatAnimator animatable)
  {
    return this.definition.pressedTexture;
  }

  public ResourceLocation getHoverTexture(final HatAnimator animatable)
  {
    return this.definition.hoverTexture;
  }

  @Override
  public ResourceLocation getAnimationFileLocation(final HatAnimator animatable) {
    // The animation file path comes from the definition's hoverTexture field.
    return this.getHoverTexture(animatable);
  }

  @Override
  public ResourceLocation getTextureLocation(final HatAnimator animatable) {
    // The texture comes from pressedTexture.
    return this.getPressedTexture(animatable);
  }

  @Override
  public ResourceLocation getModelLocation(final HatAnimator animatable) {
    // The geo model path comes from normalTexture.
    return this.getNormalTexture(animatable);
  }

}
