// Stand-in for Waila/Hwyla's mcp.mobius.waila.api.IWailaDataAccessor: plain replacement so the mod builds and runs.
package mcp.mobius.waila.api;

public interface IWailaDataAccessor {
}
