package unnamed;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.WailaPlugin;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

import org.jetbrains.annotations.NotNull;

@WailaPlugin
public class WailaIntegration implements IWailaPlugin {
    @Override
    public void register(IWailaRegistrar registrar) {
        registrar.registerBodyProvider(new IWailaDataProvider() {
            @NotNull
            @Override
            public List<String> getWailaBody(ItemStack itemStack, List<String> currentTip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
                // Every block of the RockBlock class gets the same translated line appended.
                // The list passed in is changed in place and returned.
                currentTip.add(I18n.func_135052_a("tile.decoratives.unbreakable_rock.desc"));
                return currentTip;
            }
        }, RockBlock.class);
    }
}
