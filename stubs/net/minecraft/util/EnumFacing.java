// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumFacing: plain replacement so the mod builds and runs.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(1, -1, "down", 0, -1, 0),
    UP(0, -1, "up", 0, 1, 0),
    NORTH(3, 2, "north", 0, 0, -1),
    SOUTH(2, 0, "south", 0, 0, 1),
    WEST(5, 1, "west", -1, 0, 0),
    EAST(4, 3, "east", 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final int x, y, z;

    EnumFacing(int opposite, int horizontalIndex, String name, int x, int y, int z) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_176745_a() {
        return ordinal();
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public EnumFacing func_176734_d() {
        return values()[opposite];
    }

    public String func_176610_l() {
        return name;
    }

    public int getFrontOffsetX() {
        return x;
    }

    public int getFrontOffsetY() {
        return y;
    }

    public int getFrontOffsetZ() {
        return z;
    }

    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % 6)];
    }

    public static EnumFacing func_176731_b(int index) {
        return HORIZONTALS[Math.abs(index % 4)];
    }

    @Override
    public String toString() {
        return name;
    }
}
