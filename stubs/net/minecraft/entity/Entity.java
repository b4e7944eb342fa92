// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity: plain replacement so the mod builds and runs.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Holds an entity's world, position, rotation and capabilities, the last gathered from the
 * attach-capabilities event posted in the constructor; its name is the class's simple name, where
 * Minecraft gives the custom name or the translated entity-type name.
 */
public abstract class Entity implements ICommandSender, ICapabilityProvider {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z, field_70125_A;
    public float field_70127_C;
    public float field_70131_O = 1.8F; // height
    public boolean field_70128_L;
    public int field_70173_aa;
    protected UUID field_96093_i = UUID.randomUUID();
    private boolean sneaking;
    private final List<ICapabilityProvider> capabilities;

    public Entity(World world) {
        this.field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = new ArrayList<>(event.getCapabilities().values());
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    @Override
    public String func_70005_c_() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return false;
    }

    @Override
    public void func_145747_a(ITextComponent message) {
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    // no light engine in the stand-in world: full sky light
    public int func_70070_b() {
        return 0xF000F0;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities) {
            if (provider.hasCapability(capability, facing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities) {
            T value = provider.getCapability(capability, facing);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
