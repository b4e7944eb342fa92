// Stand-in for JEI's mezz.jei.api.IJeiRuntime: plain replacement so the mod builds and runs.
package mezz.jei.api;

public interface IJeiRuntime {
}
