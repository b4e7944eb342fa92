// Stand-in for Minecraft 1.12.2's net.minecraft.client.Minecraft: plain replacement so the mod builds and runs (no window: a 854x480 display that draws nothing).
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Minecraft {
    public static final String PLAYER_NAME = "Dev";
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final FontRenderer field_71466_p = new FontRenderer();
    /** The game's key bindings (GameSettings.keyBindings); ClientRegistry adds to it. */
    public final List<KeyBinding> keyBindings = new ArrayList<>();
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(textureManager, renderItem);
    private final ItemColors itemColors = new ItemColors();
    private final BlockColors blockColors = new BlockColors();
    private final Queue<Runnable> scheduledTasks = new ArrayDeque<>();
    private final Thread thread = Thread.currentThread();
    private IntegratedServer integratedServer;

    private Minecraft() {
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public static Minecraft boot() {
        return boot(PLAYER_NAME);
    }

    /** Starts the client: the game objects, the mods (client side), then the integrated server with the named player logged in, and the client's view of its world with that player. */
    public static Minecraft boot(String playerName) {
        instance = new Minecraft();
        Loader.instance().loadMods(Side.CLIENT);
        instance.integratedServer = new IntegratedServer();
        instance.integratedServer.startServer();
        PlayerList players = instance.integratedServer.func_184103_al();
        EntityPlayerMP serverPlayer = players.func_148545_a(playerName);
        players.func_72377_c(serverPlayer);
        instance.field_71441_e = new WorldClient(instance.integratedServer.func_71218_a(0));
        instance.field_71439_g = new EntityPlayerSP(instance, instance.field_71441_e, playerName, serverPlayer.field_71071_by);
        instance.field_71441_e.field_73010_i.add(instance.field_71439_g);
        return instance;
    }

    public IntegratedServer func_71401_C() {
        return integratedServer;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    public BlockColors func_184125_al() {
        return blockColors;
    }

    /** displayGuiScreen: closes the current screen and shows this one (null: back to the game) at the scaled resolution. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            int scale = 1;
            while (field_71443_c / (scale + 1) >= 320 && field_71440_d / (scale + 1) >= 240) scale++;
            screen.func_146280_a(this, (field_71443_c + scale - 1) / scale, (field_71440_d + scale - 1) / scale);
        }
    }

    /** isGamePaused: single player with a screen open that pauses the game. */
    public boolean func_147113_T() {
        return field_71462_r != null && field_71462_r.func_73868_f();
    }

    /** addScheduledTask: runs now on the client thread, otherwise at the next tick. */
    public void func_152344_a(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            synchronized (scheduledTasks) {
                scheduledTasks.add(task);
            }
        }
    }

    public void runScheduledTasks() {
        while (true) {
            Runnable task;
            synchronized (scheduledTasks) {
                task = scheduledTasks.poll();
            }
            if (task == null) return;
            task.run();
        }
    }

    /** loadWorld: the client world unloads (WorldEvent.Unload) and this one (null: none) takes its place. */
    public void func_71403_a(WorldClient world) {
        if (field_71441_e != null) MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(field_71441_e));
        field_71441_e = world;
        if (world == null) field_71439_g = null;
    }

    /** Leaving the game (the pause menu's Disconnect): the connection closes, then the world unloads. */
    public void disconnect() {
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
        func_71403_a(null);
    }

    /** One frame: every player of the client world through the render manager (relative to the camera, the local player), then the open screen; gives what was drawn. */
    public List<String> renderFrame(float partialTicks) {
        Tessellator.drawn.clear();
        if (field_71441_e != null && field_71439_g != null) {
            EntityPlayerSP camera = field_71439_g;
            for (EntityPlayer p : new ArrayList<>(field_71441_e.field_73010_i)) {
                renderManager.func_188391_a(p, lerp(p.field_70142_S, p.field_70165_t, partialTicks) - lerp(camera.field_70142_S, camera.field_70165_t, partialTicks),
                        lerp(p.field_70137_T, p.field_70163_u, partialTicks) - lerp(camera.field_70137_T, camera.field_70163_u, partialTicks),
                        lerp(p.field_70136_U, p.field_70161_v, partialTicks) - lerp(camera.field_70136_U, camera.field_70161_v, partialTicks), p.field_70177_z, partialTicks, false);
            }
        }
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(Mouse.getEventX() * field_71462_r.field_146294_l / field_71443_c,
                    field_71462_r.field_146295_m - Mouse.getEventY() * field_71462_r.field_146295_m / field_71440_d - 1, partialTicks);
        }
        return new ArrayList<>(Tessellator.drawn);
    }

    private static double lerp(double from, double to, float partialTicks) {
        return from + (to - from) * partialTicks;
    }

    /** One client tick: scheduled tasks, input (to the open screen, or else to the key bindings), then the client world's players update, framed by the tick events. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        runScheduledTasks();
        if (field_71462_r != null) {
            field_71462_r.func_146269_k();
            if (field_71462_r != null) field_71462_r.func_73876_c();
        } else {
            while (Keyboard.next()) {
                if (Keyboard.getEventKeyState()) KeyBinding.func_74507_a(Keyboard.getEventKey());
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            }
        }
        if (field_71441_e != null) new ArrayList<>(field_71441_e.field_73010_i).forEach(EntityPlayer::func_70071_h_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
