// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.Loader: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;

import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.WailaPlugin;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import mezz.jei.api.JEIPlugin;
import mezz.jei.startup.JeiStarter;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/**
 * Unlike Forge's Loader, which finds mods in jars, the mods folder and the classpath through its
 * own discovery, this one finds mods only as class files in classpath directories, and it also
 * starts the JEI and Waila plugins itself, which Forge leaves to those mods.
 */
public class Loader {
    private static final Loader INSTANCE = new Loader();
    /** Whether JEI counts as loaded; the stand-in game has no JEI unless this is set. */
    public static volatile boolean jeiPresent = false;
    /**
     * Forge also counts its own mcp and FML containers as loaded mods, but isModLoaded gives false
     * for them here.
     */
    private final Set<String> loadedMods = new HashSet<>(Arrays.asList("minecraft", "forge"));
    private final List<Object> mods = new ArrayList<>();
    private final List<Class<?>> objectHolders = new ArrayList<>();

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modname) {
        return INSTANCE.loadedMods.contains(modname) || ("jei".equals(modname) && jeiPresent);
    }

    /** Finds the mods in the classpath directories and loads them in Forge 1.12's order. */
    public void loadMods(Side side) {
        FMLCommonHandler.instance().setSide(side);
        Launch.blackboard.put("fml.deobfuscatedEnvironment", false);
        // log4j-api alone: its simple logger (to stderr) without the "no logging provider" complaint
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        }
        try {
            CapabilityItemHandler.register();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        List<Class<?>> modClasses = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        List<Class<?>> jeiPlugins = new ArrayList<>();
        List<Class<?>> wailaPlugins = new ArrayList<>();
        for (Class<?> cls : scanClasses()) {
            try {
                Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && Arrays.asList(sub.value()).contains(side)) {
                    subscribers.add(cls);
                }
                if (cls.isAnnotationPresent(Mod.class)) {
                    modClasses.add(cls);
                }
                if (cls.isAnnotationPresent(GameRegistry.ObjectHolder.class)) {
                    objectHolders.add(cls);
                }
                if (cls.isAnnotationPresent(JEIPlugin.class)) {
                    jeiPlugins.add(cls);
                }
                if (cls.isAnnotationPresent(WailaPlugin.class)) {
                    wailaPlugins.add(cls);
                }
                for (Field f : cls.getDeclaredFields()) {
                    if (f.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(f.getModifiers())) {
                        CapabilityManager.INSTANCE.injectLater(f);
                    }
                }
            } catch (Throwable t) {
                // a class whose members cannot be resolved holds nothing for the loader
            }
        }

        for (Class<?> cls : modClasses) {
            Object mod;
            try {
                var ctor = cls.getDeclaredConstructor();
                ctor.setAccessible(true);
                mods.add(mod = ctor.newInstance());
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct mod " + cls.getName(), e);
            }
            loadedMods.add(cls.getAnnotation(Mod.class).modid());
            for (Field f : cls.getDeclaredFields()) {
                // The @Mod.Instance value is not read here, so the field always gets this mod's
                // own instance, whereas Forge treats a non-empty value as another mod's id and
                // injects that mod's instance.
                if (f.isAnnotationPresent(Mod.Instance.class) && Modifier.isStatic(f.getModifiers())) {
                    setStaticField(f, mod);
                }
            }
        }
        subscribers.forEach(MinecraftForge.EVENT_BUS::register);

        MinecraftForge.EVENT_BUS.post(new RegistryEvent.NewRegistry());
        for (Object mod : mods) {
            String modid = mod.getClass().getAnnotation(Mod.class).modid();
            File config = new File("config", modid + ".cfg");
            config.getParentFile().mkdirs();
            fireModEvent(mod, new FMLPreInitializationEvent(LogManager.getLogger(modid), config));
        }
        fireRegistryEvents();
        if (side.isClient()) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        fireModEvent(new FMLInitializationEvent());
        fireModEvent(new FMLPostInitializationEvent());
        // JEI (client, when present) and Waila start their plugins, found by annotation, once loading is complete
        if (side.isClient() && jeiPresent) {
            JeiStarter.start(construct(jeiPlugins));
        }
        for (Object plugin : construct(wailaPlugins)) {
            ((IWailaPlugin) plugin).register(ModuleRegistrar.instance());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> construct(List<Class<?>> classes) {
        List<T> instances = new ArrayList<>();
        for (Class<?> cls : classes) {
            try {
                instances.add((T) cls.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct plugin " + cls.getName(), e);
            }
        }
        return instances;
    }

    /** Calls each mod's @Mod.EventHandler methods that take this event. */
    public void fireModEvent(Object event) {
        for (Object mod : mods) {
            fireModEvent(mod, event);
        }
    }

    private void fireModEvent(Object mod, Object event) {
        Set<String> seen = new HashSet<>();
        for (Class<?> c = mod.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (seen.add(m.getName() + Arrays.toString(m.getParameterTypes())) && m.isAnnotationPresent(Mod.EventHandler.class)
                        && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.setAccessible(true);
                        m.invoke(mod, event);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Register events: blocks, items, the other registries, recipes last; object holders filled after each, as Forge does. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void fireRegistryEvents() {
        RegistryManager rm = RegistryManager.ACTIVE;
        List<ForgeRegistry<?>> order = new ArrayList<>(List.of(rm.getRegistry(Block.class), rm.getRegistry(Item.class)));
        for (ForgeRegistry<?> r : rm.getRegistries()) {
            if (!order.contains(r) && r.getRegistrySuperType() != IRecipe.class) {
                order.add(r);
            }
        }
        order.add(rm.getRegistry(IRecipe.class));
        for (ForgeRegistry r : order) {
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register(r.getRegistryName(), r));
            applyObjectHolders();
        }
    }

    /** Fills the public static final fields of @GameRegistry.ObjectHolder classes with the registered entries their lower-cased names name. */
    private void applyObjectHolders() {
        for (Class<?> holder : objectHolders) {
            String domain = holder.getAnnotation(GameRegistry.ObjectHolder.class).value();
            for (Field f : holder.getDeclaredFields()) {
                int mod = f.getModifiers();
                GameRegistry.ObjectHolder own = f.getAnnotation(GameRegistry.ObjectHolder.class);
                if (own == null && !(Modifier.isPublic(mod) && Modifier.isStatic(mod) && Modifier.isFinal(mod))) {
                    continue;
                }
                String path = own != null ? own.value() : f.getName().toLowerCase(Locale.ROOT);
                ResourceLocation name = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(domain, path);
                for (ForgeRegistry<?> r : RegistryManager.ACTIVE.getRegistries()) {
                    if (r.getRegistrySuperType().isAssignableFrom(f.getType()) && r.containsKey(name)) {
                        Object value = r.getValue(name);
                        if (!f.getType().isInstance(value)) {
                            throw new IllegalStateException("Object holder " + f + " cannot hold " + name + ": " + value.getClass().getName());
                        }
                        setStaticField(f, value);
                        break;
                    }
                }
            }
        }
    }

    /** Sets a static field, final or not, after initialising its class (so its initialiser cannot overwrite the value). */
    public static void setStaticField(Field field, Object value) {
        try {
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            if (!Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, value);
                return;
            }
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
            unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set " + field, e);
        }
    }

    /** The classes in the classpath's directories, loaded without initialisation. */
    private static List<Class<?>> scanClasses() {
        ClassLoader cl = Loader.class.getClassLoader();
        Set<Path> roots = new LinkedHashSet<>();
        List<Class<?>> classes = new ArrayList<>();
        try {
            for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                if (!entry.isEmpty() && new File(entry).isDirectory()) {
                    roots.add(Paths.get(entry).toAbsolutePath().normalize());
                }
            }
            List<URL> urls = new ArrayList<>(Collections.list(cl.getResources("")));
            urls.add(Loader.class.getProtectionDomain().getCodeSource().getLocation());
            for (URL url : urls) {
                if ("file".equals(url.getProtocol()) && new File(url.toURI()).isDirectory()) {
                    roots.add(Paths.get(url.toURI()).toAbsolutePath().normalize());
                }
            }
            for (Path root : roots) {
                try (Stream<Path> files = Files.walk(root)) {
                    for (String n : files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class") && !n.contains("-")).sorted().toList()) {
                        try {
                            classes.add(Class.forName(n.substring(0, n.length() - 6).replace(File.separatorChar, '.'), false, cl));
                        } catch (Throwable t) {
                            // not loadable here: nothing the loader can use
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot scan the classpath", e);
        }
        return classes;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
