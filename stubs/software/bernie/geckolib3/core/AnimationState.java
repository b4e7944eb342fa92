// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.AnimationState: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.core;

public enum AnimationState {
    Running,
    Transitioning,
    Stopped
}
