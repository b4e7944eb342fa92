// Stand-in for Waila/Hwyla's mcp.mobius.waila.api.impl.ModuleRegistrar: plain replacement so the mod builds and runs.
package mcp.mobius.waila.api.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Keeps the body providers per block class; a block gets those of every class it is an instance of. */
public class ModuleRegistrar implements IWailaRegistrar {
    private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();
    private final Map<Class<?>, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<>();

    @Override
    public void registerBodyProvider(IWailaDataProvider dataProvider, Class block) {
        bodyProviders.computeIfAbsent(block, c -> new ArrayList<>()).add(dataProvider);
    }

    public static ModuleRegistrar instance() {
        return INSTANCE;
    }

    /** The body lines the overlay shows for the block at pos: each provider of its block in turn. */
    public List<String> getBody(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        ItemStack stack = new ItemStack(state.func_177230_c());
        List<String> body = new ArrayList<>();
        for (IWailaDataProvider provider : getBodyProviders(state.func_177230_c())) {
            body = provider.getWailaBody(stack, body, new IWailaDataAccessor() {
            }, new IWailaConfigHandler() {
            });
        }
        return body;
    }

    public List<IWailaDataProvider> getBodyProviders(Object block) {
        List<IWailaDataProvider> providers = new ArrayList<>();
        bodyProviders.forEach((type, list) -> {
            if (type.isInstance(block)) providers.addAll(list);
        });
        return providers;
    }
}
