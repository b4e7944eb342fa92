// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.ModelResourceLocation: plain replacement so the mod builds and runs.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ModelResourceLocation extends ResourceLocation {
    static {
        // A client class: a dedicated server's jar does not hold it.
        if (!FMLCommonHandler.instance().getSide().isClient()) throw new NoClassDefFoundError("net/minecraft/client/renderer/block/model/ModelResourceLocation");
    }

    private final String variant;

    /** "domain:path#variant"; without '#' the variant is "normal". */
    public ModelResourceLocation(String location) {
        this(location.indexOf('#') < 0 ? location : location.substring(0, location.indexOf('#')),
                location.indexOf('#') < 0 ? "normal" : location.substring(location.indexOf('#') + 1));
    }

    public ModelResourceLocation(ResourceLocation location, String variant) {
        this(location.toString(), variant);
    }

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant.toLowerCase();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelResourceLocation && super.equals(o) && variant.equals(((ModelResourceLocation) o).variant);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + '#' + variant;
    }
}
