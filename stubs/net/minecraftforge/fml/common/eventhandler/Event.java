// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.eventhandler.Event: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
