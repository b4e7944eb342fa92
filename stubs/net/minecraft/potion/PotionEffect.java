// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionEffect: plain replacement so the mod builds and runs.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;

    public PotionEffect(Potion potion, int duration) {
        this.potion = potion;
    }

    public Potion func_188419_a() {
        return potion;
    }
}
