// Stand-in for StrangeLib's ru.nikitavov.starngelib.api.tile.TileWithInventory: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.api.tile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.IItemHandlerModifiable;

import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory;

/** A tile with inventories saved in NBT; the capabilities its subclass adds answer on every face. */
public abstract class TileWithInventory extends TileEntity {
    protected final InventoryComponent inventoryComponent = new InventoryComponent();
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();
    private boolean initialized;

    public InventoryComponent getInventoryComponent() {
        return inventoryComponent;
    }

    public abstract String getInventoryName();

    public abstract void initInventoriesFilter();

    protected abstract IItemHandlerModifiable[] collectInputAndOutputInventories();

    protected abstract void initCapability();

    protected void addCapabilityInAllFace(Capability<?> capability, Object instance) {
        capabilities.put(capability, instance);
    }

    // Subclass fields exist only after construction, so the subclass hooks run on first use.
    private Map<Capability<?>, Object> capabilities() {
        if (!initialized) {
            initialized = true;
            initInventoriesFilter();
            initCapability();
        }
        return capabilities;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return capabilities().containsKey(capability) || super.hasCapability(capability, facing);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <C> C getCapability(Capability<C> capability, @Nullable EnumFacing facing) {
        Object instance = capabilities().get(capability);
        return instance != null ? (C) instance : super.getCapability(capability, facing);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        NBTTagCompound items = compound.func_74775_l("Inventory");
        MultipleInventory inventory = inventoryComponent.getMultipleInventory();
        for (int i = 0; i < inventory.getSlots(); i++) {
            String key = Integer.toString(i);
            inventory.setStackInSlot(i, items.func_74764_b(key) ? new ItemStack(items.func_74775_l(key)) : ItemStack.field_190927_a);
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        NBTTagCompound items = new NBTTagCompound();
        MultipleInventory inventory = inventoryComponent.getMultipleInventory();
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.func_190926_b()) {
                items.func_74782_a(Integer.toString(i), stack.func_77955_b(new NBTTagCompound()));
            }
        }
        compound.func_74782_a("Inventory", items);
        return compound;
    }

    /** The tile's inventories, in the order added, and one view over all of them. */
    public static class InventoryComponent {
        private final List<CommonInventory> inventories = new ArrayList<>();
        private final MultipleInventory multipleInventory = new MultipleInventory(inventories);

        public void initInventory(CommonInventory inventory) {
            inventories.add(inventory);
        }

        public MultipleInventory getMultipleInventory() {
            return multipleInventory;
        }
    }
}
