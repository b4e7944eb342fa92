/*
 * Holds the texture locations used by the visuals GUI screen. Plain constants cover the
 * backgrounds, the back button, the slider and the rotate button, with a hover image for each
 * button. Two maps give each visual slot its tab image and its hover image. The static block fills
 * both maps once, when the class is first initialized, so readers get filled maps and never change
 * them afterwards.
 */
package unnamed;

import java.util.HashMap;

import net.minecraft.util.ResourceLocation;

import su.selleria.decoratives.api.visuals.VisualSlot;

public class DecorativeTextures
{

    /**
     * Maps a slot to its tab image; only the five slots put in the static block have entries, so
     * get returns null for any other slot.
     */
    public static final HashMap<VisualSlot, ResourceLocation> tabTextures = new HashMap<>();
    /**
     * Holds the hover image for the same slots as tabTextures, so a slot found in one map is found
     * in the other.
     */
    public static final HashMap<VisualSlot, ResourceLocation> tabHoverTextures = new HashMap<>();

    /**
     * Each location points under textures/gui/visuals in the decoratives namespace; hover variants
     * sit beside their normal images with a _hover suffix.
     */
    public static final ResourceLocation backgroundTexture1 = new ResourceLocation("decoratives:textures/gui/visuals/bg_1.png"),
                                         backgroundTexture2 = new ResourceLocation("decoratives:textures/gui/visuals/bg_2.png"),
                                         backButtonTexture = new ResourceLocation("decoratives:textures/gui/visuals/btn_back.png"),
                                         backButtonHoverTexture = new ResourceLocation("decoratives:textures/gui/visuals/btn_back_hover.png"),
                                         sliderTexture = new ResourceLocation("decoratives:textures/gui/visuals/slider.png"),
                                         sliderOverlayTexture = new ResourceLocation("decoratives:textures/gui/visuals/slider_overlay.png"),
                                         sliderButtonTexture = new ResourceLocation("decoratives:textures/gui/visuals/btn_slider.png"),
                                         sliderButtonHoverTexture = new ResourceLocation("decoratives:textures/gui/visuals/btn_slider_hover.png"),
                                         rotateButtonTexture = new ResourceLocation("decoratives:textures/gui/visuals/btn_rotate.png"),
                                         rotateButtonHoverTexture = new ResourceLocation("decoratives:textures/gui/visuals/btn_rotate_hover.png");

    /**
     * Static initializers run in source order, so the two maps already exist when this block puts
     * into them.
     */
    static
    {
        tabTextures.put(VisualSlot.HEADWEAR, new ResourceLocation("decoratives:textures/gui/visuals/tabs/headwear.png"));
        tabHoverTextures.put(VisualSlot.HEADWEAR, new ResourceLocation("decoratives:textures/gui/visuals/tabs/headwear_hover.png"));

        tabTextures.put(VisualSlot.HEAD_ATTACHMENT, new ResourceLocation("decoratives:textures/gui/visuals/tabs/head_attachment.png"));
        tabHoverTextures.put(VisualSlot.HEAD_ATTACHMENT, new ResourceLocation("decoratives:textures/gui/visuals/tabs/head_attachment_hover.png"));

        tabTextures.put(VisualSlot.BACK, new ResourceLocation("decoratives:textures/gui/visuals/tabs/back.png"));
        tabHoverTextures.put(VisualSlot.BACK, new ResourceLocation("decoratives:textures/gui/visuals/tabs/back_hover.png"));

        // Both follower slots use the same follower images, so the left and right tabs look alike.
        tabTextures.put(VisualSlot.FOLLOWER_LEFT, new ResourceLocation("decoratives:textures/gui/visuals/tabs/follower.png"));
        tabHoverTextures.put(VisualSlot.FOLLOWER_LEFT, new ResourceLocation("decoratives:textures/gui/visuals/tabs/follower_hover.png"));

        tabTextures.put(VisualSlot.FOLLOWER_RIGHT, new ResourceLocation("decoratives:textures/gui/visuals/tabs/follower.png"));
        tabHoverTextures.put(VisualSlot.FOLLOWER_RIGHT, new ResourceLocation("decoratives:textures/gui/visuals/tabs/follower_hover.png"));
    }
}
