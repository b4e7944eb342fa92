/*
 * Runs /myhat. It checks for two arguments, resolves the hat key and the slot, and rejects slots
 * the visual cannot use. Apart from EMPTY and DISABLED, it also rejects visuals the sender does
 * not own, then toggles the visual in that slot. The static worn map, one AppearanceSet per
 * lower-cased player name, is the server's record of who wears what; change writes to it and
 * broadcasts a VisualMessage to every client. onPlayerLoggedIn replays the non-empty slots of
 * players still online to a newcomer. Hat keys come from a ById and a Legacy wrapper made for each
 * registered visual when the command is built.
 */
package su.selleria.decoratives.command.hats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;
import su.selleria.decoratives.core.proxy.ServerProxy;

import unnamed.AppearanceSet;
import unnamed.ById;
import unnamed.DecorativeRegistry;
import unnamed.Legacy;
import unnamed.NetworkHandler;
import unnamed.VisualMessage;

/**
 * /myhat &lt;hat&gt; &lt;slot&gt;: the sender puts a visual on in a slot, or takes it off when it is already
 * there. The hat is named by its id or by its old name. Every change goes to every client.
 */
@Mod.EventBusSubscriber(modid = "decoratives")
public class CommandMyHat extends CommandBase {

    /**
     * What each player wears, by lower-cased name. Kept only to tell players who join later.
     */
    private static final Map<String, AppearanceSet> worn = new HashMap<>();

    /**
     * In registry order, ById before Legacy for each visual; findHat takes the first key that
     * matches, so on a clash the earlier wrapper wins.
     */
    private final List<SubCommandEnumHat> hats = new ArrayList<>();

    /**
     * Filled once here, so only visuals already in the registry when the command is made can be
     * named.
     */
    public CommandMyHat() {
        for (VisualAppearance appearance : VisualAppearance.REGISTRY) {
            hats.add(new ById(appearance));
            hats.add(new Legacy(appearance));
        }
    }

    @Override
    public String func_71517_b() {
        return "myhat";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/myhat <hat> <slot>";
    }

    /**
     * Anyone may run it; what a player may wear is decided by ownership.
     */
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length != 2) {
            throw new CommandException("Usage: %s", func_71518_a(sender));
        }
        EntityPlayerMP player = func_184888_a(server, sender, sender.func_70005_c_());
        VisualAppearance appearance = find(args[0]);
        VisualSlot slot;
        try {
            // Slot names are case-insensitive, e.g. "back" gives BACK; Locale.ROOT keeps the
            // upper-casing independent of the server's locale.
            slot = VisualSlot.valueOf(args[1].toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            throw new CommandException("Unknown slot: %s", args[1]);
        }
        if (!appearance.getValidSlots().contains(slot)) {
            throw new CommandException("%s cannot be worn in %s", appearance.getName(), slot.name());
        }
        // EMPTY and DISABLED belong to everyone.
        if (appearance != DecorativeRegistry.VisualAppearanceHolder.EMPTY && appearance != DecorativeRegistry.VisualAppearanceHolder.DISABLED
                && !ServerProxy.hatHandler.hasHat(player.func_70005_c_(), appearance)) {
            // hasHat throws its own PlayerNotFoundException, also a CommandException, when the
            // player is not online.
            throw new CommandException("You do not own %s", appearance.getName());
        }

        String name = player.func_70005_c_().toLowerCase(Locale.ROOT);
        AppearanceSet set = worn.computeIfAbsent(name, n -> new AppearanceSet());
        VisualAppearance empty = DecorativeRegistry.VisualAppearanceHolder.EMPTY;
        // Naming the visual already in the slot takes it off, so the same command run twice puts a
        // visual on and then takes it off.
        VisualAppearance wear = set.get(slot) == appearance ? empty : appearance;
        if (wear != empty) {
            // An appearance is worn in one slot only.
            for (VisualSlot other : VisualSlot.values()) {
                // Before the slot is filled, any other slot holding the same visual is emptied and
                // that change is sent first.
                if (other != slot && set.get(other) == wear) change(name, set, other, empty);
            }
        }
        change(name, set, slot, wear);
        sender.func_145747_a(new TextComponentString(wear == empty ? "Took off " + slot.name() : "Wearing " + wear.getName() + " in " + slot.name()));
    }

    private SubCommandEnumHat findHat(String key) {
        for (SubCommandEnumHat hat : hats) {
            // Keys are compared ignoring case.
            if (hat.getKey().equalsIgnoreCase(key)) return hat;
        }
        return null;
    }

    private VisualAppearance find(String key) throws CommandException {
        SubCommandEnumHat hat = findHat(key);
        if (hat == null) throw new CommandException("Unknown hat: %s", key);
        return hat.visual;
    }

    private static void change(String name, AppearanceSet set, VisualSlot slot, VisualAppearance appearance) {
        // No message is sent when set.set returns the appearance just set.
        if (set.set(slot, appearance) != appearance) {
            NetworkHandler.channel.sendToAll(new VisualMessage(name, slot, appearance));
        }
    }

    /**
     * A joining player learns what the players online wear.
     */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayerMP joined = (EntityPlayerMP) event.player;
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        for (Map.Entry<String, AppearanceSet> entry : worn.entrySet()) {
            // Names that find no player on the server list are skipped; their entries stay in the
            // map.
            if (server.func_184103_al().func_152612_a(entry.getKey()) == null) continue;
            for (VisualSlot slot : VisualSlot.values()) {
                VisualAppearance appearance = entry.getValue().get(slot);
                // EMPTY slots are not sent; every other value, DISABLED included, is.
                if (appearance != DecorativeRegistry.VisualAppearanceHolder.EMPTY) {
                    NetworkHandler.channel.sendTo(new VisualMessage(entry.getKey(), slot, appearance), joined);
                }
            }
        }
    }
}
