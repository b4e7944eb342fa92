// Stand-in for Waila/Hwyla's mcp.mobius.waila.api.impl.ModuleRegistrar: plain replacement so the mod builds and runs.
package mcp.mobius.waila.api.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

/** Keeps the body providers per block class; a block gets those of every class it is an instance of. */
public class ModuleRegistrar implements IWailaRegistrar {
    private final Map<Class<?>, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<>();

    @Override
    public void registerBodyProvider(IWailaDataProvider dataProvider, Class block) {
        bodyProviders.computeIfAbsent(block, c -> new ArrayList<>()).add(dataProvider);
    }

    public List<IWailaDataProvider> getBodyProviders(Object block) {
        List<IWailaDataProvider> providers = new ArrayList<>();
        bodyProviders.forEach((type, list) -> {
            if (type.isInstance(block)) providers.addAll(list);
        });
        return providers;
    }
}
