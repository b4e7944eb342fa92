// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.builder.AnimationBuilder: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.core.builder;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.List;

/** The animations to play one after another, each by name with its loop type. */
public class AnimationBuilder {
    private final List<SimpleImmutableEntry<String, ILoopType>> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, ILoopType loopType) {
        animations.add(new SimpleImmutableEntry<>(animationName, loopType));
        return this;
    }

    public List<SimpleImmutableEntry<String, ILoopType>> getRawAnimationList() {
        return animations;
    }
}
