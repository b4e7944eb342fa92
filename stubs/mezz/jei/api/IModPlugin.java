// Stand-in for JEI's mezz.jei.api.IModPlugin: plain replacement so the mod builds and runs.
package mezz.jei.api;

public interface IModPlugin {
    default void register(IModRegistry registry) {
    }

    default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
    }
}
