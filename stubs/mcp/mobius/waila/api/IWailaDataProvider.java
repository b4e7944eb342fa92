// Stand-in for Waila/Hwyla's mcp.mobius.waila.api.IWailaDataProvider: plain replacement so the mod builds and runs.
package mcp.mobius.waila.api;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IWailaDataProvider {
    default List<String> getWailaBody(ItemStack itemStack, List<String> tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
        return tooltip;
    }
}
