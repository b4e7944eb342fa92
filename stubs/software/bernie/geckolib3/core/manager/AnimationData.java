// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.manager.AnimationData: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib3.core.controller.AnimationController;

/** One animatable instance's controllers, by name. */
public class AnimationData {
    public boolean shouldPlayWhilePaused;
    private final Map<String, AnimationController<?>> animationControllers = new LinkedHashMap<>();

    public AnimationController<?> addAnimationController(AnimationController<?> value) {
        animationControllers.put(value.getName(), value);
        return value;
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return animationControllers;
    }
}
