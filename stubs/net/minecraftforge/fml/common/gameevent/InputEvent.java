// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.gameevent.InputEvent: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {
    }
}
