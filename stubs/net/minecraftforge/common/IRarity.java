// Stand-in for Forge 1.12.2's net.minecraftforge.common.IRarity: plain replacement so the mod builds and runs.
package net.minecraftforge.common;

public interface IRarity {
}
