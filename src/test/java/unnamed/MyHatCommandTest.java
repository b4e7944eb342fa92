/*
 * Drives the /myhat command on the integrated server and checks the result in the visuals
 * HatLayerRenderer keeps per player name on this client. Commands reach the server as chat from
 * Dev or through "as <name>", and replies are read from the end of the command's output. The
 * one-time boot turns op on, joins Alex and gives Alex and Steve operator level 2. All tests share
 * one server and client, so a slot set by one test may still be set when another runs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

/** /myhat on the integrated server, typed by the client's player (Dev) and by players who joined it. */
class MyHatCommandTest {

    @BeforeAll
    static void boot() {
        Main.start();
        Main.run("op on");
        Main.run("join Alex");
        Main.server.func_184103_al().addOp("Alex", 2);
        // Steve only joins later, in aJoiningPlayerLearnsTheVisualsWorn; his level is given here,
        // before that.
        Main.server.func_184103_al().addOp("Steve", 2);
    }

    static VisualAppearance hat(String path) {
        return VisualAppearance.REGISTRY.func_82594_a(new ResourceLocation("decoratives", path));
    }

    /** What this JVM's client holds for the player in that slot. */
    static VisualAppearance worn(String player, VisualSlot slot) {
        // getVisuals gives null for a player the client knows nothing about, and that case counts
        // as an empty slot.
        AppearanceSet visuals = HatLayerRenderer.getVisuals(player);
        return visuals == null ? DecorativeRegistry.VisualAppearanceHolder.EMPTY : visuals.get(slot);
    }

    @Test
    void theSameHatAgainTakesItOffForEveryClient() {
        // Drains whatever is already queued for Alex, so the count below covers only the first
        // /myhat.
        NetworkHandler.channel.takeSent("Alex");
        Main.run("as Alex /myhat decoratives:fool HEADWEAR");
        assertEquals(hat("fool"), worn("Alex", VisualSlot.HEADWEAR));
        // Exactly one message reaches Alex's channel for the equip.
        assertEquals(1, NetworkHandler.channel.takeSent("Alex").size());

        // Asking for the appearance already in the slot removes it instead of equipping it again.
        assertTrue(Main.run("as Alex /myhat decoratives:fool HEADWEAR").endsWith("[to Alex] Took off HEADWEAR"));
        assertEquals(DecorativeRegistry.VisualAppearanceHolder.EMPTY, worn("Alex", VisualSlot.HEADWEAR));
    }

    @Test
    void anOldNameIsAKey() {
        // NewYear is not a registry path, yet the command resolves it to decoratives:new_year.
        assertTrue(Main.run("chat /myhat NewYear HEADWEAR").endsWith("[to Dev] Wearing NewYear in HEADWEAR"));
        assertEquals(hat("new_year"), worn("Dev", VisualSlot.HEADWEAR));
    }

    @Test
    void anAppearanceIsWornInOneSlotOnly() {
        // Putting the same appearance in a second slot clears it from the first, so only
        // FOLLOWER_RIGHT keeps it.
        Main.run("chat /myhat decoratives:quantum_cube FOLLOWER_LEFT");
        Main.run("chat /myhat decoratives:quantum_cube FOLLOWER_RIGHT");
        assertEquals(DecorativeRegistry.VisualAppearanceHolder.EMPTY, worn("Dev", VisualSlot.FOLLOWER_LEFT));
        assertEquals(hat("quantum_cube"), worn("Dev", VisualSlot.FOLLOWER_RIGHT));
    }

    @Test
    void aSlotTheHatDoesNotFitIsRefused() {
        assertTrue(Main.run("chat /myhat Halloween BACK").endsWith("[to Dev] Halloween cannot be worn in BACK"));
        assertEquals(DecorativeRegistry.VisualAppearanceHolder.EMPTY, worn("Dev", VisualSlot.BACK));
    }

    @Test
    void anUnknownHatOrSlotIsRefused() {
        assertTrue(Main.run("chat /myhat decoratives:nothing HEADWEAR").endsWith("[to Dev] Unknown hat: decoratives:nothing"));
        // Halloween is a known hat, so this refusal comes from the slot name alone.
        assertTrue(Main.run("chat /myhat Halloween HAT").endsWith("[to Dev] Unknown slot: HAT"));
    }

    @Test
    void aJoiningPlayerLearnsTheVisualsWorn() {
        Main.run("join Steve");
        Main.run("as Steve /myhat decoratives:valentine_wings BACK");
        Main.run("join Notch");
        // takeSent returns and removes what the server queued for Notch, including what it sent on
        // joining.
        List<IMessage> sent = NetworkHandler.channel.takeSent("Notch");

        // Notch's client starts with nothing and learns from what the server sent it.
        HatLayerRenderer.clearAll();
        // Each message is replayed through VisualMessage's handler with a null context; the cast
        // requires every message queued for Notch to be a VisualMessage.
        for (IMessage message : sent) {
            new VisualMessage.VisualMessageHandler().onMessage((VisualMessage) message, null);
        }
        assertEquals(hat("valentine_wings"), worn("Steve", VisualSlot.BACK));
    }
}
