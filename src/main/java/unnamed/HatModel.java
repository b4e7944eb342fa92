/*
 * A client-only GeckoLib model that takes every resource path from one VisualDefinition: the geo
 * model, the texture and the animation file. The three overridden location methods forward to the
 * public getters, which read the definition's fields on each call, so later changes to those
 * fields change what GeckoLib loads. The HatAnimator argument is ignored throughout.
 */
package unnamed;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SideOnly(Side.CLIENT)
public final class HatModel extends AnimatedGeoModel<HatAnimator>
{

  private final VisualDefinition definition;

  /**
   * The constructor is package-private, so only code in the unnamed package can build instances.
   */
  HatModel(final VisualDefinition definition)
  {
    this.definition = definition;
  }

  public VisualDefinition getDefinition()
  {
    return this.definition;
  }

  public ResourceLocation getModelFile(final HatAnimator animatable)
  {
    return this.definition.modelFile;
  }

  public ResourceLocation getTexture(final HatAnimator animatable)
  {
    return this.definition.texture;
  }

  public ResourceLocation getAnimationFile(final HatAnimator animatable)
  {
    return this.definition.animationFile;
  }

  @Override
  public ResourceLocation getAnimationFileLocation(final HatAnimator animatable) {
    // The animation file path comes from the definition's animationFile field.
    return this.getAnimationFile(animatable);
  }

  @Override
  public ResourceLocation getTextureLocation(final HatAnimator animatable) {
    // The texture comes from the definition's texture field.
    return this.getTexture(animatable);
  }

  @Override
  public ResourceLocation getModelLocation(final HatAnimator animatable) {
    // The geo model path comes from modelFile.
    return this.getModelFile(animatable);
  }

}
