// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer: plain replacement so the mod builds and runs.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        } else {
            field_71071_by.field_184439_c.set(0, stack);
        }
    }

    // Forge: a server player gets the mod's server-side container, a client player its GUI
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        if (this instanceof EntityPlayerMP) {
            Object container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
            if (container instanceof Container) {
                field_71070_bA = (Container) container;
            }
        } else if (world.field_72995_K) {
            Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
            FMLCommonHandler.instance().showGuiScreen(gui);
        }
    }
}
