// Stand-in for Minecraft 1.12.2's net.minecraft.block.SoundType: plain replacement so the mod builds and runs.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F);

    public final float field_185860_m;
    public final float field_185861_n;

    public SoundType(float volume, float pitch) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
    }
}
