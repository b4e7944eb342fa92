// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer: plain replacement so the mod builds and runs.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by;
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    private final String name;

    public EntityPlayer(World world, String name) {
        this(world, name, new InventoryPlayer());
    }

    // inventory: a client player's is a view of its server player's
    protected EntityPlayer(World world, String name, InventoryPlayer inventory) {
        super(world);
        this.name = name;
        this.field_71071_by = inventory;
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
                // FML tells the player's client to open the GUI too: here, the client in this JVM if it is this player's
                Minecraft mc = FMLCommonHandler.instance().getSide().isClient() ? Minecraft.func_71410_x() : null;
                if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(name)) {
                    mc.field_71439_g.openGui(mod, modGuiId, mc.field_71441_e, x, y, z);
                }
            }
        } else if (world.field_72995_K) {
            Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
            FMLCommonHandler.instance().showGuiScreen(gui);
        }
    }
}
