// Stand-in for Forge 1.12.2's net.minecraftforge.client.model.obj.OBJLoader: plain replacement so the mod builds and runs.
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

public enum OBJLoader {
    INSTANCE;

    /** The resource domains whose .obj models this loader reads. */
    public final Set<String> domains = new HashSet<>();

    public void addDomain(String domain) {
        domains.add(domain.toLowerCase());
    }
}
