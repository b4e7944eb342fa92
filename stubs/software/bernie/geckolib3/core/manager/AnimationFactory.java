// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.manager.AnimationFactory: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

/** Animation data per unique id; the animatable registers its controllers once for each id. */
public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> animationDataMap = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimationData getOrCreateAnimationData(Integer uniqueID) {
        return animationDataMap.computeIfAbsent(uniqueID, id -> {
            AnimationData data = new AnimationData();
            animatable.registerControllers(data);
            return data;
        });
    }
}
