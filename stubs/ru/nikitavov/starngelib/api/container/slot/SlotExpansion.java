// Stand-in for StrangeLib's ru.nikitavov.starngelib.api.container.slot.SlotExpansion: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.api.container.slot;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory;

/** A slot showing one global slot of a MultipleInventory. */
public class SlotExpansion extends Slot {
    private final MultipleInventory handler;
    private final int slot;

    public SlotExpansion(MultipleInventory inventory, int index, int x, int y) {
        super(null, index, x, y);
        this.handler = inventory;
        this.slot = index;
    }

    @Override
    public ItemStack func_75211_c() {
        return handler.getStackInSlot(slot);
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        handler.setStackInSlot(slot, stack);
        func_75218_e();
    }

    @Override
    public ItemStack func_75209_a(int amount) {
        return handler.extractItem(slot, amount, false);
    }

    @Override
    public int func_75219_a() {
        return handler.getSlotLimit(slot);
    }

    // There is no vanilla inventory behind this slot to mark dirty.
    @Override
    public void func_75218_e() {
    }
}
