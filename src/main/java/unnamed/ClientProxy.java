/*
 * Client-side setup across the mod lifecycle. preInit loads the config, registers hat
 * capabilities, prepares pet rendering and lets the OBJ loader serve models from the decoratives
 * domain. init adds the hat layer to the player renderers, gives the decorative hat its item
 * renderer and registers the visuals key. postInit binds color handlers for the mirror blocks and
 * the hats. Each hook first runs the ModLifecycle default of the same name, and onKeyInput polls
 * the key registered in init to open the visuals screen.
 */
package unnamed;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import su.selleria.decoratives.api.EnumHat;
import su.selleria.decoratives.api.visuals.VisualAppearance;

@SuppressWarnings("unused")
public class ClientProxy implements ModLifecycle{
    /**
     * Held by the instance so init can register it and onKeyInput can poll it; it defaults to key
     * code 66 and is active only in game.
     */
    private final KeyBinding openVisualsKey = new KeyBinding("key.decoratives.openvisuals", KeyConflictContext.IN_GAME, 66, "key.categories.ui");

    public ClientProxy() {}

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        ModLifecycle.super.preInit(event);
        ConfigLoader.load(event.getSuggestedConfigurationFile());
        HatRenderer.HatCapabilities.registerCapabilities();
        PetRenderManager.init();
        OBJLoader.INSTANCE.addDomain("decoratives");
    }

    @Override
    public void init(FMLInitializationEvent event) {
        ModLifecycle.super.init(event);
        addPlayerLayers();
        DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT.setTileEntityItemStackRenderer(HatItemRenderer.INSTANCE);

        ClientRegistry.registerKeyBinding(this.openVisualsKey);
    }

    private void addPlayerLayers() {
        // The skin map holds one player renderer per arm model, and one shared layer is added to
        // both the default and slim renderers, so hats draw whichever model a skin uses.
        Map<String, RenderPlayer> skins = Minecraft.func_71410_x().func_175598_ae().getSkinMap();
        RenderPlayer defaultRender = skins.get("default");
        RenderPlayer slimRender = skins.get("slim");
        HatLayerRenderer layer = new HatLayerRenderer();
        defaultRender.func_177094_a(layer);
        slimRender.func_177094_a(layer);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        ModLifecycle.super.postInit(event);

        // Casts each stack's item to ItemBlock and its block to BlockConcreteMirror, so this handler may
        // only be bound to BlockConcreteMirror.getVariants().
        Minecraft.func_71410_x().getItemColors().func_186731_a((s, i) -> ((BlockConcreteMirror)((ItemBlock) s.func_77973_b()).func_179223_d()).color.func_193350_e(),
                BlockConcreteMirror.getVariants());

        // Mirror blocks in the world take the color value of the map color their block reports for
        // that position; tintIndex is not used.
        Minecraft.func_71410_x().func_184125_al().func_186722_a((state, worldIn, pos, tintIndex)
                -> state.func_177230_c().func_180659_g(state, worldIn, pos).field_76291_p, BlockConcreteMirror.getVariants());

        //noinspection deprecation
        bindHatColors(EnumHat.VALENTINE_HEARTS, DecorativeRegistry.DecorativeObjectHolder.HAT_VALENTINE_HEARTS);
        //noinspection deprecation
        bindHatColors(EnumHat.VALENTINE_WINGS, DecorativeRegistry.DecorativeObjectHolder.HAT_VALENTINE_WINGS);
        //noinspection deprecation
        bindHatColors(EnumHat.ONEBLOCK_WINGS, DecorativeRegistry.DecorativeObjectHolder.HAT_ONEBLOCK_WINGS);

        // The hat item's metadata selects a VisualAppearance from the registry, and the tint index
        // is passed on, so one item can show many appearances.
        Minecraft.func_71410_x().getItemColors().func_186730_a((s, i)
                -> VisualAppearance.REGISTRY.func_148754_a(s.func_77960_j()).getTintColor(i), DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT);
    }

    /**
     * Registers the hat's item and block color methods for every given block, in both the item and
     * the block color tables.
     */
    private void bindHatColors(EnumHat hat, Block... blocks) {
        Minecraft.func_71410_x().getItemColors().func_186731_a(hat::getItemColor, blocks);
        Minecraft.func_71410_x().func_184125_al().func_186722_a(hat::getBlockColor, blocks);
    }

    @Override
    public void serverStarting(FMLServerStartingEvent event){
        ModLifecycle.super.serverStarting(event);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();

        // The press check runs first, so a press is used up even when another screen is open, and
        // in that case it is ignored.
        if (this.openVisualsKey.func_151468_f() && mc.field_71462_r == null) {
            mc.func_147108_a(new VisualsScreen(HatLayerRenderer.getVisuals(mc.field_71439_g.func_70005_c_())));
        }
    }
}
