// Stand-in for Minecraft 1.12.2's net.minecraft.util.ResourceLocation: plain replacement so the mod builds and runs.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String domain;
    protected final String path;

    protected ResourceLocation(int unused, String... parts) {
        this.domain = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase(Locale.ROOT);
        this.path = parts[1].toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String location) {
        this(0, split(location));
    }

    public ResourceLocation(String domain, String path) {
        this(0, domain, path);
    }

    protected static String[] split(String location) {
        int i = location.indexOf(':');
        // A one-character domain such as "a:stone" keeps "a" here, while Minecraft's split keeps
        // "minecraft" as the domain whenever the colon sits at index 0 or 1.
        return i < 0 ? new String[]{"minecraft", location} : new String[]{location.substring(0, i), location.substring(i + 1)};
    }

    public String func_110623_a() {
        return path;
    }

    public String func_110624_b() {
        return domain;
    }

    @Override
    public String toString() {
        return domain + ':' + path;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ResourceLocation && domain.equals(((ResourceLocation) o).domain)
                && path.equals(((ResourceLocation) o).path);
    }

    @Override
    public int hashCode() {
        return 31 * domain.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = domain.compareTo(o.domain);
        return c != 0 ? c : path.compareTo(o.path);
    }
}
