// Stand-in for Forge 1.12.2's net.minecraftforge.fml.relauncher.Side: plain replacement so the mod builds and runs.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isServer() {
        return this == SERVER;
    }

    public boolean isClient() {
        return this == CLIENT;
    }
}
