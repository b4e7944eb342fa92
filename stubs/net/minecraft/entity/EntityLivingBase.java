// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityLivingBase: plain replacement so the mod builds and runs.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70758_at, field_70759_as;
    public float field_70760_ar, field_70761_aq;
    public int field_70737_aN;
    public boolean field_82175_bq;
    private int swingTicks;
    private final Map<Potion, PotionEffect> activePotions = new HashMap<>();
    private ItemStack mainHand = ItemStack.field_190927_a;
    private ItemStack offHand = ItemStack.field_190927_a;

    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? mainHand : offHand;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    /** swingArm: starts a swing of the hand. */
    public void func_184609_a(EnumHand hand) {
        field_82175_bq = true;
        swingTicks = 0;
    }

    /** onUpdate, as the living entity update does it: the hurt time counts down by one, a swing ends after 6 ticks. */
    public void func_70071_h_() {
        if (field_70737_aN > 0) field_70737_aN--;
        if (field_82175_bq && ++swingTicks >= 6) field_82175_bq = false;
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotions.get(potion);
    }

    public void func_70690_d(PotionEffect effect) {
        activePotions.put(effect.func_188419_a(), effect);
    }
}
