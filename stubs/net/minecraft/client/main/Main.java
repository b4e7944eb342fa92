// Stand-in for Minecraft 1.12.2's net.minecraft.client.main.Main: plain replacement so the mod builds and runs (no window: the game reads input lines and prints what they show).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gg.borealis.ui.core.UiScreen;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.startup.JeiStarter;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.AppearanceScreen;
import unnamed.HatLayerRenderer;

/**
 * Minecraft's Main only parses launch options and starts the windowed game loop, while this one
 * boots the game headless and plays text lines from standard input, each a LINES entry with no
 * counterpart in the game.
 */
public class Main {
    /** What an input line does, given its words (a[0] is its name) and the text after its name. */
    public interface Line {
        Object run(String[] a, String rest) throws Exception;
    }

    /** The input lines; a line is added with one put. */
    public static final Map<String, Line> LINES = new LinkedHashMap<>();
    /** The client (null on a dedicated server), the server, and the server's player the lines act as. */
    public static Minecraft mc;
    public static MinecraftServer server;
    public static EntityPlayerMP player;
    private static int mouseX, mouseY;

    static {
        LINES.put("hold", (a, r) -> hold(a));
        LINES.put("place", (a, r) -> place(a));
        LINES.put("setblock", (a, r) -> setblock(a));
        LINES.put("use", (a, r) -> use(pos(a)));
        LINES.put("break", (a, r) -> breakBlock(pos(a)));
        LINES.put("block", (a, r) -> block(pos(a)));
        LINES.put("sneak", (a, r) -> sneak(a[1].equals("on")));
        LINES.put("creative", (a, r) -> creative(a[1].equals("on")));
        LINES.put("op", (a, r) -> op(a[1].equals("on")));
        LINES.put("swing", (a, r) -> swing());
        LINES.put("hurt", (a, r) -> hurt());
        LINES.put("tick", (a, r) -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1));
        LINES.put("key", (a, r) -> key(Integer.parseInt(a[1])));
        LINES.put("type", (a, r) -> type(r));
        LINES.put("click", (a, r) -> click(Integer.parseInt(a[1]), Integer.parseInt(a[2]), r.contains("right") ? 1 : 0, r.contains("shift")));
        LINES.put("drag", (a, r) -> drag(Integer.parseInt(a[1]), Integer.parseInt(a[2])));
        LINES.put("screen", (a, r) -> a.length > 1 ? openScreen(a[1]) : screen());
        LINES.put("chat", (a, r) -> chat(player, r));
        LINES.put("join", (a, r) -> join(a[1]));
        LINES.put("as", (a, r) -> chat(server.func_184103_al().func_152612_a(a[1]), r.substring(a[1].length()).trim()));
        LINES.put("tab", (a, r) -> tab(a[1]));
        LINES.put("recipes", (a, r) -> recipes());
        LINES.put("frame", (a, r) -> mc == null ? "nothing is drawn on a dedicated server" : mc.renderFrame(1.0F));
        LINES.put("look", (a, r) -> look(pos(a)));
        LINES.put("jei", (a, r) -> jei());
        LINES.put("quit", (a, r) -> {
            if (mc != null) mc.disconnect();
            return "bye";
        });
    }

    public static void main(String[] args) throws IOException {
        start(args);
        System.out.println("ready: " + String.join(" ", LINES.keySet()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Stops at end of input or at a line that trims to exactly quit, and a RuntimeException
        // from a line is printed to standard output while reading goes on.
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                System.out.println(run(line));
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
            if (line.trim().equals("quit")) break;
        }
    }

    /** Boots the client with its integrated server and one player ("Dev" unless --username NAME), or with --server a dedicated server that a player of that name joins; the lines act as that player. */
    public static void start(String... args) {
        List<String> list = Arrays.asList(args);
        // --jei has no counterpart among Minecraft's options, and it sets Loader.jeiPresent before
        // the boot below loads mods.
        if (list.contains("--jei")) Loader.jeiPresent = true;
        int u = list.indexOf("--username");
        // Minecraft's launcher defaults the name to Player plus a clock-based number, but here it
        // is Dev, also when --username is the only argument and has no value (index 0 plus 1 is
        // not below a length of 1).
        String name = u >= 0 && u + 1 < args.length ? args[u + 1] : Minecraft.PLAYER_NAME;
        // In Minecraft's launcher --server is an address for the client to join, but here it boots
        // a dedicated server in this process and mc stays null.
        if (list.contains("--server")) {
            server = DedicatedServer.boot();
            PlayerList players = server.func_184103_al();
            players.func_72377_c(player = players.func_148545_a(name));
        } else {
            mc = Minecraft.boot(name);
            server = mc.func_71401_C();
            player = server.func_184103_al().func_152612_a(name);
        }
    }

    /** Plays one input line; returns what it prints, then the chat each player got meanwhile. */
    public static String run(String line) {
        String[] a = line.trim().split("\\s+");
        // Only one space after the name is dropped, so the line chat hello  there gives the words
        // chat, hello and there, and the rest hello  there with its double space.
        String rest = line.trim().substring(a[0].length()).replaceFirst("^ ", "");
        Line l = LINES.get(a[0]);
        StringBuilder out = new StringBuilder();
        try {
            Object result = l == null ? "unknown line; lines: " + String.join(" ", LINES.keySet()) : l.run(a, rest);
            out.append(result instanceof List<?> lines ? String.join("\n", lines.stream().map(String::valueOf).toList()) : String.valueOf(result));
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            out.append("bad line: ").append(e.getMessage());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Also runs after a bad line, and clearing each inbox means the next line reports only new
        // chat.
        for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
            for (ITextComponent m : p.receivedMessages) out.append("\n[to ").append(p.func_70005_c_()).append("] ").append(m.func_150260_c());
            p.receivedMessages.clear();
        }
        return out.toString();
    }

    private static World world() {
        return player.func_71121_q();
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    private static String xyz(BlockPos p) {
        return p.func_177958_n() + " " + p.func_177956_o() + " " + p.func_177952_p();
    }

    private static <T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> ForgeRegistry<T> registry(Class<T> type) {
        return RegistryManager.ACTIVE.getRegistry(type);
    }

    /** Both sides of the acting player: the server's, and the client's when it is this player. */
    private static List<EntityPlayer> sides() {
        List<EntityPlayer> sides = new ArrayList<>(List.of(player));
        if (mc != null) sides.add(mc.field_71439_g);
        return sides;
    }

    static String hold(String[] a) {
        Item item = a.length > 1 ? registry(Item.class).getValue(new ResourceLocation(a[1])) : null;
        if (a.length > 1 && item == null) return "no item " + a[1];
        ItemStack stack = item == null ? ItemStack.field_190927_a : new ItemStack(item, a.length > 3 ? Integer.parseInt(a[3]) : 1, a.length > 2 ? Integer.parseInt(a[2]) : 0);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return "holding " + (stack.func_190926_b() ? "nothing" : stack);
    }

    // puts the held block at x y z (on top of it if taken, as a click on its top face would), the player facing as given
    static String place(String[] a) {
        BlockPos pos = pos(a);
        if (a.length > 4) {
            EnumFacing facing = List.of("north", "south", "east", "west").contains(a[4]) ? EnumFacing.valueOf(a[4].toUpperCase()) : null;
            if (facing == null) return "facing must be north, south, east or west";
            for (EntityPlayer p : sides()) p.field_70177_z = facing.func_176736_b() * 90.0F;
        }
        ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
        if (!(stack.func_77973_b() instanceof ItemBlock item)) return "not holding a block: " + stack;
        if (!item.func_179222_a(world(), pos, EnumFacing.UP, player, stack)) return "cannot place " + stack + " at " + xyz(pos);
        BlockPos at = item.place(player, world(), pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        return at == null ? "cannot place " + stack + " at " + xyz(pos) : "placed " + world().func_180495_p(at) + " at " + xyz(at) + "; holding " + (stack.func_190926_b() ? "nothing" : stack);
    }

    static String setblock(String[] a) {
        ResourceLocation name = new ResourceLocation(a[4]);
        Block block = name.equals(Blocks.field_150350_a.getRegistryName()) ? Blocks.field_150350_a : registry(Block.class).getValue(name);
        // The name comparison rejects whatever block the registry returns for an unknown name,
        // instead of failing.
        if (block == null || !name.equals(block.getRegistryName())) return "no block " + name;
        IBlockState state = block.func_176203_a(a.length > 5 ? Integer.parseInt(a[5]) : 0);
        world().func_175656_a(pos(a), state);
        return "set " + xyz(pos(a)) + " to " + state;
    }

    // a right click on the block's top face, as the server plays it: for each hand, the block's onBlockActivated
    // (skipped while sneaking with something in hand); if unhandled, a held block item is placed
    static List<String> use(BlockPos pos) {
        World w = world();
        // Counts are taken first so that only the sounds and drops caused by this use get listed
        // below.
        int sounds = w.playedSounds.size(), drops = w.droppedItems.size();
        Object screen = mc == null ? null : mc.field_71462_r;
        Container container = player.field_71070_bA;
        boolean emptyHands = player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b() && player.func_184586_b(EnumHand.OFF_HAND).func_190926_b();
        List<String> out = new ArrayList<>();
        for (EnumHand hand : EnumHand.values()) {
            IBlockState state = w.func_180495_p(pos);
            if ((!player.func_70093_af() || emptyHands) && state.func_177230_c().func_180639_a(w, pos, state, player, hand, EnumFacing.UP, 0.5F, 1.0F, 0.5F)) {
                out.add("handled by the block (" + hand + ")");
                break;
            }
            ItemStack stack = player.func_184586_b(hand);
            if (stack.func_77973_b() instanceof ItemBlock item && item.func_179222_a(w, pos, EnumFacing.UP, player, stack)) {
                BlockPos at = item.place(player, w, pos, hand, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
                if (at != null) {
                    out.add("not handled by the block; placed " + w.func_180495_p(at) + " at " + xyz(at));
                    break;
                }
            }
        }
        if (out.isEmpty()) out.add("not handled");
        out.add("state " + w.func_180495_p(pos));
        for (int i = sounds; i < w.playedSounds.size(); i++) out.add("sound " + w.playedSounds.get(i).func_187503_a());
        dropped(w, drops, out);
        if (player.field_71070_bA != container) out.add("container " + player.field_71070_bA.getClass().getSimpleName() + " (" + player.field_71070_bA.field_75151_b.size() + " slots)");
        if (mc != null && mc.field_71462_r != screen && mc.field_71462_r != null) out.add("screen " + mc.field_71462_r.getClass().getSimpleName());
        return out;
    }

    private static void dropped(World w, int from, List<String> out) {
        if (w.droppedItems.size() > from) out.add("dropped " + w.droppedItems.subList(from, w.droppedItems.size()));
    }

    // the acting player mines the block, as the server plays it: a block with hardness below 0 only in creative
    static List<String> breakBlock(BlockPos pos) {
        World w = world();
        IBlockState state = w.func_180495_p(pos);
        if (state.func_177230_c().func_176195_g(state, w, pos) < 0 && !player.func_184812_l_()) return List.of("cannot break " + state + " at " + xyz(pos));
        int drops = w.droppedItems.size();
        w.func_175655_b(pos, true);
        List<String> out = new ArrayList<>(List.of("state " + w.func_180495_p(pos)));
        dropped(w, drops, out);
        return out;
    }

    // the block's state, actual state, collision box and tile entity NBT; the sides drawn and, on a client, its colour
    static List<String> block(BlockPos pos) {
        World w = world();
        IBlockState state = w.func_180495_p(pos);
        Block b = state.func_177230_c();
        AxisAlignedBB box = b.func_180646_a(state, w, pos);
        TileEntity tile = w.func_175625_s(pos);
        List<String> out = new ArrayList<>(List.of("state " + state, "actual " + b.func_176221_a(state, w, pos),
                "collision " + (box == null ? "none" : box), "tile " + (tile == null ? "none" : tile.func_189515_b(new NBTTagCompound()))));
        out.add("faces " + String.join(" ", Arrays.stream(EnumFacing.values()).filter(f -> b.func_176225_a(state, w, pos, f)).map(String::valueOf).toList()));
        int tint = mc == null ? -1 : mc.func_184125_al().func_186724_a(state, w, pos, 0);
        if (tint != -1) out.add("tint " + Integer.toHexString(tint));
        return out;
    }

    static String sneak(boolean on) {
        for (EntityPlayer p : sides()) p.func_70095_a(on);
        return "sneaking " + (on ? "on" : "off");
    }

    static String swing() {
        for (EntityPlayer p : sides()) p.func_184609_a(EnumHand.MAIN_HAND);
        return "swinging the main hand";
    }

    static String hurt() {
        for (EntityPlayer p : sides()) p.field_70737_aN = 10;
        return "hurt";
    }

    static String creative(boolean on) {
        for (EntityPlayer p : sides()) p.field_71075_bZ.field_75098_d = on;
        return "creative " + (on ? "on" : "off");
    }

    static String op(boolean on) {
        if (on) server.func_184103_al().addOp(player.func_70005_c_(), 4);
        else server.func_184103_al().removeOp(player.func_70005_c_());
        return "op " + (on ? "on" : "off");
    }

    // game ticks: the server's (its world's scheduled updates), then the client's (tick events, input, key bindings)
    static String tick(int n) {
        for (int i = 0; i < n; i++) {
            server.tick();
            if (mc != null) mc.runTick();
        }
        return "ticked " + n;
    }

    static String key(int code) {
        if (mc == null) return "no client on a dedicated server";
        Keyboard.addEvent(code, '\0', true);
        Keyboard.addEvent(code, '\0', false);
        mc.runTick();
        return "pressed key " + code + "; screen " + screenName();
    }

    static String type(String text) {
        if (mc == null || mc.field_71462_r == null) return "no screen to type into";
        for (char c : text.toCharArray()) Keyboard.addEvent(0, c, true);
        mc.runTick();
        return "typed " + text;
    }

    // a mouse event at screen coordinates x, y, turned into display coordinates (y up) as the screen reads them back
    private static void mouse(int button, boolean pressed, int x, int y) {
        GuiScreen s = mc.field_71462_r;
        // With the default 854x480 display the screen is 427x240 at scale 2, so a click at 100,50
        // becomes display 200,378, which handleMouseInput turns back into 100,50.
        Mouse.addEvent(button, pressed, x * mc.field_71443_c / s.field_146294_l, (s.field_146295_m - 1 - y) * mc.field_71440_d / s.field_146295_m, 0);
        mouseX = x;
        mouseY = y;
    }

    static String click(int x, int y, int button, boolean shift) {
        if (mc == null || mc.field_71462_r == null) return "no screen to click";
        // Left shift (42) is pressed before the tick so isShiftKeyDown sees it while the click is
        // handled, and it is released only after the tick.
        if (shift) Keyboard.addEvent(42, '\0', true);
        mouse(button, true, x, y);
        mouse(button, false, x, y);
        mc.runTick();
        if (shift) Keyboard.addEvent(42, '\0', false);
        return "clicked " + x + " " + y + "; screen " + screenName();
    }

    // drags from where the last click was to x, y and lets go there
    static String drag(int x, int y) {
        if (mc == null || mc.field_71462_r == null) return "no screen to drag on";
        mouse(0, true, mouseX, mouseY);
        // A buttonless event after the press reaches the screen as a drag, because the press left
        // eventButton set.
        mouse(-1, false, x, y);
        mouse(0, false, x, y);
        mc.runTick();
        return "dragged to " + x + " " + y + "; screen " + screenName();
    }

    private static String screenName() {
        return mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName();
    }

    private static void slots(Container c, int left, int top, List<String> out) {
        out.add(c.field_75151_b.size() + " slots");
        for (Slot slot : c.field_75151_b) {
            if (slot.func_75216_d()) out.add("slot " + slot.field_75222_d + " at " + (left + slot.field_75223_e) + "," + (top + slot.field_75221_f) + ": " + slot.func_75211_c());
        }
    }

    // the open screen: buttons, slots with stacks, the text it draws (a toolkit screen: its component tree) and the tooltip
    static List<String> screen() {
        List<String> out = new ArrayList<>();
        if (mc == null) {
            out.add("no screen on a dedicated server; container " + (player.field_71070_bA == null ? "none" : player.field_71070_bA.getClass().getSimpleName()));
            if (player.field_71070_bA != null) slots(player.field_71070_bA, 0, 0, out);
            return out;
        }
        GuiScreen s = mc.field_71462_r;
        if (s == null) return List.of("no screen");
        out.add("screen " + s.getClass().getSimpleName() + " " + s.field_146294_l + "x" + s.field_146295_m + ", mouse at " + mouseX + "," + mouseY);
        for (GuiButton b : s.buttons()) {
            if (b.field_146125_m) out.add("button " + b.field_146127_k + " \"" + b.field_146126_j + "\" at " + b.field_146128_h + "," + b.field_146129_i + " " + b.field_146120_f + "x" + b.field_146121_g + (b.field_146124_l ? "" : " disabled"));
        }
        if (s instanceof GuiContainer g) slots(g.field_147002_h, g.getGuiLeft(), g.getGuiTop(), out);
        Tessellator.drawn.clear();
        s.func_73863_a(mouseX, mouseY, 0.0F);
        // after the draw, which brings a toolkit screen's tree up to date
        if (s instanceof UiScreen ui) out.addAll(ui.describe());
        boolean tooltip = false;
        for (String d : Tessellator.drawn) {
            tooltip |= d.equals("tooltip");
            // A toolkit screen's own texts are covered by describe, so only its tooltip lines are
            // kept.
            if (d.startsWith("text ") && (tooltip || !(s instanceof UiScreen))) out.add((tooltip ? "tooltip " : "") + d);
            else if (d.startsWith("item ") && d.contains(" GUI model ") && !(s instanceof UiScreen || s instanceof GuiContainer)) out.add(d);
        }
        ItemStack held = player.field_71071_by.func_70445_o();
        if (!held.func_190926_b()) out.add("on the mouse: " + held);
        return out;
    }

    // the block at x y z as Waila shows it: its state, then the body lines its providers give
    static List<String> look(BlockPos pos) {
        World w = mc == null ? world() : mc.field_71441_e;
        List<String> out = new ArrayList<>(List.of("looking at " + w.func_180495_p(pos)));
        out.addAll(ModuleRegistrar.instance().getBody(w, pos));
        return out;
    }

    // the item stacks JEI's list shows (every plugin ran), one a line
    static List<String> jei() {
        if (JeiStarter.ingredients == null) return List.of("JEI is not present");
        return JeiStarter.ingredients.getAllIngredients(VanillaTypes.ITEM).stream().map(String::valueOf).toList();
    }

    // opens a public screen of the mod: "appearance" is the older wardrobe (AppearanceScreen) over the visuals the player wears
    static List<String> openScreen(String name) {
        if (mc == null) return List.of("no screen on a dedicated server");
        if (!name.equals("appearance")) return List.of("no screen " + name + "; screens: appearance");
        mc.func_147108_a(new AppearanceScreen(HatLayerRenderer.getVisuals(player.func_70005_c_())));
        return screen();
    }

    static String chat(EntityPlayerMP p, String text) {
        if (p == null) return "no such player";
        if (mc != null && p == player) mc.field_71439_g.func_71165_d(text);
        else p.field_71135_a.processChat(text);
        return p.func_70005_c_() + " said " + text;
    }

    static String join(String name) {
        PlayerList players = server.func_184103_al();
        if (players.func_152612_a(name) != null) return name + " is already on the server";
        players.func_72377_c(players.func_148545_a(name));
        if (mc != null) mc.field_71441_e.field_73010_i.add(new EntityOtherPlayerMP(mc.field_71441_e, name));
        return name + " joined";
    }

    private static String tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>(List.of(I18n.func_135052_a(stack.func_77973_b().func_77658_a() + ".name")));
        stack.func_77973_b().func_77624_a(stack, mc == null ? null : mc.field_71441_e, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return String.join(" | ", lines);
    }

    // a creative tab: its icon, then each stack its items list, with its tooltip
    static List<String> tab(String label) {
        List<String> out = new ArrayList<>();
        for (CreativeTabs tab : CreativeTabs.TABS) {
            if (!tab.func_78013_b().equals(label)) continue;
            out.add("tab " + label + " icon " + tab.func_151244_d());
            NonNullList<ItemStack> stacks = NonNullList.create();
            tab.func_78018_a(stacks);
            for (ItemStack stack : stacks) out.add(stack + " " + tooltip(stack));
            return out;
        }
        CreativeTabs.TABS.forEach(t -> out.add("tab " + t.func_78013_b()));
        return out;
    }

    // each recipe: name, pattern (a letter per ingredient), output, then what each letter takes
    static List<String> recipes() {
        List<String> out = new ArrayList<>();
        for (IRecipe recipe : registry(IRecipe.class)) {
            String line = recipe.getRegistryName() + " -> " + recipe.func_77571_b();
            if (recipe instanceof ShapedOreRecipe shaped) {
                // Letters go by Ingredient identity, so two equal but distinct Ingredient objects
                // get separate letters.
                Map<Ingredient, Character> letters = new IdentityHashMap<>();
                StringBuilder pattern = new StringBuilder(), keys = new StringBuilder();
                for (int i = 0; i < shaped.getIngredients().size(); i++) {
                    Ingredient in = shaped.getIngredients().get(i);
                    // A slash starts each new row, so a width-2 recipe with ingredients X, X,
                    // empty, Y gives the pattern AA/ B.
                    if (i > 0 && i % shaped.getRecipeWidth() == 0) pattern.append('/');
                    if (in == Ingredient.EMPTY) {
                        pattern.append(' ');
                        continue;
                    }
                    if (!letters.containsKey(in)) {
                        letters.put(in, (char) ('A' + letters.size()));
                        keys.append(' ').append(letters.get(in)).append('=').append(Arrays.toString(in.getMatchingStacks()));
                    }
                    pattern.append(letters.get(in));
                }
                line += " pattern " + pattern + keys;
            }
            out.add(line);
        }
        return out;
    }
}
