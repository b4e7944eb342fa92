/*
 * A single item covers every registered VisualAppearance, and the stack's metadata is the
 * appearance's registry id. The metadata picks the item model at render time, the stacks listed in
 * the creative tab and the source line in the tooltip. At client model registration, every model
 * of every appearance is registered as a variant, so the mesh definition can return any of them.
 */
package unnamed;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.Nullable;

import su.selleria.decoratives.api.visuals.VisualAppearance;

@Mod.EventBusSubscriber(Side.CLIENT)
public class DecorativeHatItem extends DecorativeItem {

    public DecorativeHatItem() {
        super("decorative_hat");
    }

    @Override
    public void registerModel() {
        // Looks up the appearance from the stack's metadata and returns its item model; that model
        // has to be among the variants registered in onModelRegistry.
        ModelLoader.setCustomMeshDefinition(this, (ItemStack stack) -> VisualAppearance.REGISTRY.func_148754_a(stack.func_77960_j()).getItemModel());
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if(!this.func_194125_a(tab)) return;
        for (VisualAppearance obj : VisualAppearance.REGISTRY) {
            // Adds one stack per registered appearance, with metadata set to that appearance's id,
            // so the tab lists each appearance exactly once.
            items.add(new ItemStack(this, 1, VisualAppearance.REGISTRY.func_148757_b(obj)));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        super.func_77624_a(stack, world, tooltip, advanced);
        VisualAppearance appearance = VisualAppearance.REGISTRY.func_148754_a(stack.func_77960_j());
        // Metadata with no registered appearance gives null here, and then no lines are added
        // after the base tooltip.
        String desc = appearance == null ? null : appearance.getSourceDescription();
        if (desc != null) {
            tooltip.add("");
            tooltip.add(desc);
        }
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        // Every stack gets the same rarity, whatever its appearance.
        return DecorativeRegistry.hatRarity;
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onModelRegistry(ModelRegistryEvent e) {
        // Flattens the models of all appearances into one array, so any model can later be
        // returned by the mesh definition.
        ModelBakery.registerItemVariants(
            DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT,
            StreamSupport.stream(VisualAppearance.REGISTRY.spliterator(), false).flatMap(v -> v.getModels().stream()).toArray(ModelResourceLocation[]::new)
        );
    }

}
