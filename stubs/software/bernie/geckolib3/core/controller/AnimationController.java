// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.controller.AnimationController: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.core.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

/**
 * Keeps the animation its predicate picks. Setting a different builder, or the same one after
 * markNeedsReload, starts it again; a predicate answering STOP stops it.
 */
public class AnimationController<T extends IAnimatable> {
    /**
     * Stored but never read; GeckoLib uses these fetchers to find the model that setAnimation
     * loads animations from.
     */
    private static final List<Function<IAnimatable, GeoModelProvider<?>>> modelFetchers = new ArrayList<>();

    private final String name;
    public float transitionLengthTicks;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder currentAnimation;
    private AnimationState animationState = AnimationState.Stopped;
    private boolean needsReload;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.predicate = predicate;
    }

    public static void addModelFetcher(Function<IAnimatable, GeoModelProvider<?>> fetcher) {
        modelFetchers.add(fetcher);
    }

    public void setAnimation(AnimationBuilder builder) {
        // Builders are compared by identity, unlike GeckoLib, which compares their raw animation
        // lists.
        if (builder != currentAnimation || needsReload) {
            currentAnimation = builder;
            needsReload = false;
            // Goes straight to Running, where GeckoLib passes through Transitioning first.
            animationState = builder == null ? AnimationState.Stopped : AnimationState.Running;
        }
    }

    public void markNeedsReload() {
        needsReload = true;
    }

    public PlayState process(AnimationEvent<T> event) {
        PlayState state = predicate.test(event);
        if (state == PlayState.STOP) {
            animationState = AnimationState.Stopped;
            currentAnimation = null;
        }
        return state;
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    public AnimationBuilder getCurrentAnimation() {
        return currentAnimation;
    }

    public String getName() {
        return name;
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
