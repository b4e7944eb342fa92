// Stand-in for Waila/Hwyla's mcp.mobius.waila.api.IWailaPlugin: plain replacement so the mod builds and runs.
package mcp.mobius.waila.api;

public interface IWailaPlugin {
    void register(IWailaRegistrar registrar);
}
