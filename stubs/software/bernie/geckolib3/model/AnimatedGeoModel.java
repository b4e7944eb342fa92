// Stand-in for GeckoLib 3's software.bernie.geckolib3.model.AnimatedGeoModel: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.model;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public abstract class AnimatedGeoModel<T extends IAnimatable> extends GeoModelProvider<T> {

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    /** Runs every controller of the animatable's data for this id (registered on first use). */
    @SuppressWarnings("unchecked")
    public void setLivingAnimations(T animatable, Integer uniqueID) {
        for (AnimationController<?> c : animatable.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
            AnimationController<T> controller = (AnimationController<T>) c;
            controller.process(new AnimationEvent<>(animatable, controller));
            // no bones to pose here: the animation each controller plays is logged with what is drawn
            AnimationBuilder playing = controller.getCurrentAnimation();
            Tessellator.drawn.add("animation " + uniqueID + " " + controller.getName() + " " + (playing == null ? "none" : playing.getRawAnimationList().get(0).getKey()) + " " + controller.getAnimationState());
        }
    }
}
