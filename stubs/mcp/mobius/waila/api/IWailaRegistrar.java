// Stand-in for Waila/Hwyla's mcp.mobius.waila.api.IWailaRegistrar: plain replacement so the mod builds and runs.
package mcp.mobius.waila.api;

public interface IWailaRegistrar {
    void registerBodyProvider(IWailaDataProvider dataProvider, Class block);
}
