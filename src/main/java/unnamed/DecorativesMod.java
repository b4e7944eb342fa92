/*
 * Forge mod entry class. A static initializer builds three creative tabs and reads an environment
 * flag. preInit picks a client or server proxy and forwards each later lifecycle phase to it,
 * registering tile entities and a GUI handler along the way. The nested RegistryHandler listens on
 * the Forge event bus: it creates a custom VisualAppearance registry, fills the block, item and
 * appearance registries, and remaps saved appearance keys through legacyNames. Shared state lives
 * in static DecorativeRegistry fields (tabs, proxy) that these handlers set and read, so preInit
 * must run before the other phases.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

import org.apache.logging.log4j.Logger;

import ru.nikitavov.starngelib.api.AbstractMainMod;

import su.selleria.decoratives.api.visuals.NullRenderer;
import su.selleria.decoratives.api.visuals.TintProvider;
import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;
import su.selleria.decoratives.api.visuals.builtin.BuiltInVisualsRegistrar;
import su.selleria.decoratives.api.visuals.builtin.ItemModelRenderer;
import su.selleria.decoratives.core.proxy.ServerProxy;

@Mod(modid = DecorativesMod.MODID, name = DecorativesMod.NAME, version = DecorativesMod.VERSION, dependencies = "")
public class DecorativesMod extends AbstractMainMod {

    /**
     * FML fills this with the loaded mod object for MODID; it stays null until then.
     */
    @Mod.Instance(DecorativesMod.MODID)
    public static DecorativesMod instance;

    /**
     * The same literal "decoratives" is also written out in the tab, GUI handler, registry and
     * resource names below, so changing MODID alone leaves those unchanged.
     */
    public static final String MODID = "decoratives";
    public static final String NAME = "§6Borealis§9 |§b Decoratives";
    public static final String VERSION = "1.0";
    /**
     * Set in preInit from the event; it is null before that, so nothing can log through it
     * earlier.
     */
    public static Logger logger;
    public static final boolean isDeobfuscated;

    static {
        // The tabs are created when the class initializes, before any block or item exists, so
        // each icon method must cope with holder fields that are still null.
        DecorativeRegistry.hatTab = new CreativeTabs("decoratives") {
            @Override
            @Nonnull
            public ItemStack func_78016_d() {
                // Until HAT_HALLOWEEN is filled this returns ItemStack.field_190927_a; after that
                // it builds a fresh stack from MYSTERIOUS_CUBE on every call.
                return DecorativeRegistry.DecorativeObjectHolder.HAT_HALLOWEEN == null ? ItemStack.field_190927_a : new ItemStack(DecorativeRegistry.DecorativeObjectHolder.MYSTERIOUS_CUBE);
            }
        };

        DecorativeRegistry.decorativeTab = new CreativeTabs("decoratives_hats") {
            @Override
            public ItemStack func_78016_d() {
                return DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT == null ? ItemStack.field_190927_a : new ItemStack(DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT);
            }
        };

        DecorativeRegistry.miscTab = new CreativeTabs("decoratives_hats_deprecated") {
            @Override
            public ItemStack func_78016_d() {
                // Uses the same hat item as decorativeTab, but with count 1 and meta 1 where
                // decorativeTab's stack has meta 0, so the two tabs show different stacks of one
                // item.
                return DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT == null ? ItemStack.field_190927_a : new ItemStack(DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT, 1, 1);
            }
        };

        // The cast unboxes the blackboard value, so if that entry is absent it throws during class
        // initialization and the mod class fails to load.
        isDeobfuscated = (boolean)Launch.blackboard.get("fml.deobfuscatedEnvironment");
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        // The proxy must be assigned here, before its preInit call below and before init, postInit
        // and serverStarting, which all dereference DecorativeRegistry.proxy without a null check.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            DecorativeRegistry.proxy = new ClientProxy();
        } else {
            DecorativeRegistry.proxy = new ServerProxy();
        }
        DecorativeRegistry.proxy.preInit(event);
        // Called directly rather than from a registry event, so the tile entity ids exist before
        // init runs.
        RegistryHandler.registerTileEntities();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        DecorativeRegistry.proxy.init(event);
        // The first argument identifies the mod by its id string; the handler object serves GUI
        // requests for this mod.
        NetworkRegistry.INSTANCE.registerGuiHandler("decoratives", new DecorativeGuiHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        DecorativeRegistry.proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        DecorativeRegistry.proxy.serverStarting(event);
    }

    @Mod.EventBusSubscriber
    public static final class RegistryHandler {

        // old appearance names mapped to their current ones
        private static final Map<String, String> legacyNames;

        static {
            // Keys and values are paths only; remapMissing applies them only to the "decoratives"
            // namespace. A value must name an appearance registered in registerAppearances or
            // BuiltInVisualsRegistrar, otherwise the remap is skipped.
            Map<String, String> map = new HashMap<>();
            map.put("astroblock", "astro_block");
            map.put("astroblock_moon", "astro_block_moon");
            map.put("oneblock", "one_block");
            map.put("oneblock_wings", "one_block_wings");
            map.put("technomagic", "quantum_cube");
            map.put("magicworld", "potion_cauldron");
            map.put("terrafirma_fox", "fox_hat");
            map.put("me_bonsai", "sky_factory_bonsai");
            legacyNames = Collections.unmodifiableMap(map);
        }

        /**
         * Forge fires NewRegistry before the Register events, so the appearance registry exists
         * before registerAppearances and remapMissing need it.
         */
        @SubscribeEvent
        public static void registerRegistries(RegistryEvent.NewRegistry e) {
            try {
                // GameData.makeRegistry is not accessible, so it is invoked reflectively
                Method mtd = GameData.class.getDeclaredMethod("makeRegistry", ResourceLocation.class, Class.class, int.class, ResourceLocation.class);
                mtd.setAccessible(true);
                ((RegistryBuilder<VisualAppearance>)mtd.invoke(null, new ResourceLocation("decoratives", "appearance"), VisualAppearance.class, Integer.MAX_VALUE - 1, new ResourceLocation("decoratives", "empty"))).disableOverrides().set((IForgeRegistry.DummyFactory<VisualAppearance>) id -> new VisualAppearance(id, VisualSlot.NONE, "Unknown", NullRenderer.instance, null)).set((IForgeRegistry.MissingFactory<VisualAppearance>) (id, isNetwork) -> new VisualAppearance(id, VisualSlot.NONE, "Unknown", NullRenderer.instance, null)).create();
                // Called only once create() has returned, so doRegister runs after the registry
                // exists.
                BuiltInVisualsRegistrar.doRegister();
            } catch (Throwable t) {
                // Reflection failures, such as NoSuchMethodException or an
                // InvocationTargetException wrapping the real cause, propagate unwrapped and abort
                // registry setup.
                throw rethrow(t);
            }
        }

        /**
         * Forge fires the Block registration event before the Item one, so the
         * DecorativeObjectHolder block fields read here must already hold the blocks from
         * registerBlocks; a null field would make the .itemBlock reads or CubeItemBlock's
         * constructor fail.
         */
        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> e) {
            e.getRegistry().registerAll(new Item[]{
                    new DecorativeHatItem()
            });

            // Each item here wraps the block of the same name from registerBlocks, so a block
            // added there needs a matching item here to have an item form.
            e.getRegistry().registerAll(
                    new Item[]{
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_HALLOWEEN),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_CHRISTMAS),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_VALENTINE_HEARTS),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_VALENTINE_WINGS),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_ASTROBLOCK_EARTH),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_ASTROBLOCK_MOON),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_ONEBLOCK),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_ONEBLOCK_WINGS),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_TIARA),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_RIBBON),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_WUMPUS),
                            new DecorativeBlock.DecorativeItemBlock(DecorativeRegistry.DecorativeObjectHolder.HAT_PIKACHU),
                            new MysteriousCubeBlock.CubeItemBlock(DecorativeRegistry.DecorativeObjectHolder.MYSTERIOUS_CUBE),
                            new PropagatorBlock.PropagatorItemBlock(DecorativeRegistry.DecorativeObjectHolder.DECORATIVE_GATE),
                            new RockBlock.RockItemBlock(DecorativeRegistry.DecorativeObjectHolder.UNBREAKABLE_ROCK),
                            new HorizontalDecorativeBlock.HorizontalDecorativeItem(DecorativeRegistry.DecorativeObjectHolder.FLOWER_POT),
                            new HorizontalDecorativeBlock.HorizontalDecorativeItem(DecorativeRegistry.DecorativeObjectHolder.FLOWER_POT2),
                            new HorizontalDecorativeBlock.HorizontalDecorativeItem(DecorativeRegistry.DecorativeObjectHolder.FLOWER_POT3),
                            new HorizontalDecorativeBlock.HorizontalDecorativeItem(DecorativeRegistry.DecorativeObjectHolder.FLOWER_POT4),
                            new HorizontalDecorativeBlock.HorizontalDecorativeItem(DecorativeRegistry.DecorativeObjectHolder.CACTUS),
                            new HorizontalDecorativeBlock.HorizontalDecorativeItem(DecorativeRegistry.DecorativeObjectHolder.BONSAI_POT),

                            DecorativeRegistry.DecorativeObjectHolder.WOODEN_DECORATIVE_CHEST.itemBlock,
                            DecorativeRegistry.DecorativeObjectHolder.STONE_DECORATIVE_CHEST.itemBlock,
                            DecorativeRegistry.DecorativeObjectHolder.GOLDEN_DECORATIVE_CHEST.itemBlock
                    });

            // One item per mirror variant, mirroring the variants registered as blocks in
            // registerBlocks.
            for (BlockConcreteMirror variant : BlockConcreteMirror.getVariants()) {
                e.getRegistry().register(new BlockConcreteMirror.MirrorItemBlock(variant));
            }
        }

        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> e) {
            // Each block takes its name from the string passed here. CubeItemBlock copies the
            // registry name from its block, so the block and its item share one id, for example
            // mysterious_cube.
            e.getRegistry().registerAll(
                    new Block[]{
                            new DecorativeBlock("hat_halloween"),
                            new DecorativeBlock("hat_christmas"),
                            new DecorativeBlock("hat_valentine_hearts"),
                            new DecorativeBlock("hat_valentine_wings"),
                            new DecorativeBlock("hat_astroblock_earth"),
                            new DecorativeBlock("hat_astroblock_moon"),
                            new DecorativeBlock("hat_oneblock"),
                            new DecorativeBlock("hat_oneblock_wings"),
                            new DecorativeBlock("hat_tiara"),
                            new DecorativeBlock("hat_ribbon"),
                            new DecorativeBlock("hat_wumpus"),
                            new DecorativeBlock("hat_pikachu"),
                            new MysteriousCubeBlock("mysterious_cube"),
                            new PropagatorBlock("decorative_gate"),
                            new RockBlock("unbreakable_rock"),
                            new HorizontalDecorativeBlock(Material.field_151577_b, SoundType.field_185849_b, "flower_pot"),
                            new HorizontalDecorativeBlock(Material.field_151577_b, SoundType.field_185849_b, "flower_pot2"),
                            new HorizontalDecorativeBlock(Material.field_151577_b, SoundType.field_185849_b, "flower_pot3"),
                            new HorizontalDecorativeBlock(Material.field_151577_b, SoundType.field_185849_b, "flower_pot4"),
                            new HorizontalDecorativeBlock(Material.field_151577_b, SoundType.field_185849_b, "cactus"),
                            new HorizontalDecorativeBlock(Material.field_151577_b, SoundType.field_185849_b, "bonsai_pot"),

                            new DecorativeChestBlock.WoodenChestBlock(),
                            new DecorativeChestBlock.StoneChestBlock(),
                            new DecorativeChestBlock.GoldenChestBlock()
                    });

            // The mirror variants are themselves blocks, so adding a variant adds both a
            // block and its MirrorItemBlock.
            e.getRegistry().registerAll(BlockConcreteMirror.getVariants());
        }

        @SubscribeEvent
        public static void registerEntities(RegistryEvent.Register<EntityEntry> e) {
        }

        /**
         * Forge raises this when saved or received data lists appearance ids the registry lacks.
         * Each id whose path is a legacyNames key is remapped to its current appearance, and every
         * other mapping is left untouched.
         */
        @SubscribeEvent
        public static void remapMissing(RegistryEvent.MissingMappings<VisualAppearance> ev) {
            for(RegistryEvent.MissingMappings.Mapping<VisualAppearance> mapping : ev.getAllMappings()) {
                if(!"decoratives".equals(mapping.key.func_110624_b())) {
                    continue;
                }

                // Worked example: a saved key decoratives:technomagic looks up technomagic, finds
                // quantum_cube, and the next step fetches decoratives:quantum_cube; a key not in
                // legacyNames is skipped.
                String newName = legacyNames.get(mapping.key.func_110623_a());
                if(newName == null) {
                    continue;
                }
                VisualAppearance v = VisualAppearance.REGISTRY.func_82594_a(new ResourceLocation("decoratives", newName));
                // The identity comparison with EMPTY keeps a legacyNames key from ever being
                // remapped onto the empty appearance.
                if(v == DecorativeRegistry.VisualAppearanceHolder.EMPTY) {
                    continue;
                }
                // remap points the old saved id at v, so stored references to the legacy name load
                // as the current appearance.
                mapping.remap(v);
            }
        }

        @SubscribeEvent
        public static void registerAppearances(RegistryEvent.Register<VisualAppearance> ev) {
            // decoratives:empty is the default key set in registerRegistries and is open to every
            // slot; decoratives:disabled is limited to FOLLOWER_LEFT.
            ev.getRegistry().registerAll(new VisualAppearance[] {
                    new VisualAppearance(new ResourceLocation("decoratives", "empty"), VisualSlot.ALL, "Empty", NullRenderer.instance, new ResourceLocation("minecraft:bedrock")),
                    new VisualAppearance(new ResourceLocation("decoratives", "disabled"), EnumSet.of(VisualSlot.FOLLOWER_LEFT), "Disabled", NullRenderer.instance, new ResourceLocation("minecraft:bedrock"))
            });
            // A name already registered above would be refused here, since overrides are disabled
            // in registerRegistries.
            ev.getRegistry().registerAll(Pets.getAppearances());
            // The tint ignores its context and returns one constant, so all three pumpkin
            // appearances share the same tint in every case.
            TintProvider spookyTint = ctx -> 0xfffe2222;
            // Each pumpkin appearance pairs its slot set with the matching ItemModelRenderer
            // placement and a model under decoratives:hats/, for example HEADWEAR with
            // Placement.HEAD.
            ev.getRegistry().registerAll(new VisualAppearance[] {
                    new VisualAppearance(new ResourceLocation("decoratives", "spooky_pumpkin_hat"), EnumSet.of(VisualSlot.HEADWEAR), "SpookyPumpkinHat", new ItemModelRenderer(ItemModelRenderer.Placement.HEAD), new ResourceLocation("decoratives:hats/spooky_pumpkin_hat"), spookyTint),
                    new VisualAppearance(new ResourceLocation("decoratives", "spooky_pumpkin_wings"), EnumSet.of(VisualSlot.BACK), "SpookyPumpkinWings", new ItemModelRenderer(ItemModelRenderer.Placement.BACK), new ResourceLocation("decoratives:hats/spooky_pumpkin_wings"), spookyTint),
                    new VisualAppearance(new ResourceLocation("decoratives", "spooky_pumpkin_balloon"), VisualSlot.FOLLOWERS, "SpookyPumpkinBalloon", new ItemModelRenderer(ItemModelRenderer.Placement.FOLLOWER), new ResourceLocation("decoratives:hats/spooky_pumpkin_balloon"), spookyTint)
            });
        }

        /**
         * Saved tile entities are matched to their class by these ids, so renaming one stops
         * existing saved tile entities from loading as that class.
         */
        public static void registerTileEntities() {
            GameRegistry.registerTileEntity(PropagatorBlock.PropagatorTileEntity.class, new ResourceLocation("decoratives", "tile_decorative_gate"));
            GameRegistry.registerTileEntity(RockBlock.RockTileEntity.class, new ResourceLocation("decoratives", "tile_block_unbreakable"));
            GameRegistry.registerTileEntity(TileDecorativeChest.WoodenChest.class, new ResourceLocation("decoratives", "tile_decorative_chest_wooden"));
            GameRegistry.registerTileEntity(TileDecorativeChest.StoneChest.class, new ResourceLocation("decoratives", "tile_decorative_chest_stone"));
            GameRegistry.registerTileEntity(TileDecorativeChest.GoldenChest.class, new ResourceLocation("decoratives", "tile_decorative_chest_golden"));
        }

        // rethrows any throwable unchanged, without wrapping it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T is erased, so no ClassCastException occurs. With T inferred
            // as RuntimeException at the call site, checked exceptions escape without a throws
            // clause, and the declared return type lets callers write throw rethrow(t) so the
            // compiler treats that path as ending.
            throw (T) thrown;
        }
    }
}
