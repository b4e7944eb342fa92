// Stand-in for Waila/Hwyla's mcp.mobius.waila.api.IWailaConfigHandler: plain replacement so the mod builds and runs.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}
