// Stand-in for GeckoLib 3's software.bernie.geckolib3.GeckoLib: plain replacement so the mod builds and runs.
package software.bernie.geckolib3;

public final class GeckoLib {
    public static boolean hasInitialized;

    public static void initialize() {
        hasInitialized = true;
    }
}
