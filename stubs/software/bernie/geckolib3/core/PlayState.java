// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.PlayState: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE,
    STOP
}
