package su.selleria.decoratives.api.visuals;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * One wearable visual, an entry of the decoratives:appearance registry. The registry is made at
 * RegistryEvent.NewRegistry, before this class is first used.
 */
public class VisualAppearance extends IForgeRegistryEntry.Impl<VisualAppearance> {

    /** Id-keyed view of the registry; unknown keys give decoratives:empty. */
    public static final RegistryNamespacedDefaultedByKey<ResourceLocation, VisualAppearance> REGISTRY = GameData.getWrapperDefaulted(VisualAppearance.class);
    public static final IForgeRegistry<VisualAppearance> FORGE_REGISTRY = GameRegistry.findRegistry(VisualAppearance.class);

    private final ResourceLocation id;
    private final Set<VisualSlot> validSlots;
    private final String name;
    private final Renderer renderer;
    /**
     * The item model's location; its inventory variant is made on the client alone, the only side
     * with model classes.
     */
    @Nullable
    private final ResourceLocation itemModel;
    @Nullable
    private final TintProvider tint;

    public VisualAppearance(ResourceLocation id, Set<VisualSlot> validSlots, String name, Renderer renderer, @Nullable ResourceLocation itemModel) {
        this(id, validSlots, name, renderer, itemModel, null);
    }

    public VisualAppearance(ResourceLocation id, Set<VisualSlot> validSlots, String name, Renderer renderer, @Nullable ResourceLocation itemModel, @Nullable TintProvider tint) {
        this.id = id;
        this.validSlots = validSlots;
        this.name = name;
        this.renderer = renderer;
        this.itemModel = itemModel;
        this.tint = tint;
        setRegistryName(id);
    }

    public ResourceLocation getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public Set<VisualSlot> getValidSlots() {
        return validSlots;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    public ModelResourceLocation getItemModel() {
        return itemModel == null ? null : new ModelResourceLocation(itemModel, "inventory");
    }

    @SideOnly(Side.CLIENT)
    public Collection<ModelResourceLocation> getModels() {
        return itemModel == null ? Collections.emptyList() : Collections.singletonList(getItemModel());
    }

    /** -1 (white, no tint) when the visual has no tint provider. */
    public int getTintColor(int tintIndex) {
        return tint == null ? -1 : tint.getColor(tintIndex);
    }

    /** Where the visual comes from, for tooltips; no visual supplies one yet. */
    @Nullable
    public String getSourceDescription() {
        return null;
    }

    /** Called when the named player puts the visual on; built-in visuals have no effect. */
    public void applyEffect(String playerName) {
    }

    public void removeEffect(String playerName) {
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
