// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Container: plain replacement so the mod builds and runs.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    /** slotClick: PICKUP takes, puts, merges or swaps with the mouse's stack (button 1: half or one); QUICK_MOVE shift-clicks the slot while transferStackInSlot moves some of it. */
    public ItemStack func_184996_a(int slotId, int button, ClickType type, EntityPlayer player) {
        // A click outside the slot list does nothing here, unlike Minecraft, where a PICKUP at
        // slot -999 drops the held stack.
        if (slotId < 0 || slotId >= field_75151_b.size()) {
            return ItemStack.field_190927_a;
        }
        Slot slot = field_75151_b.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            ItemStack moved = ItemStack.field_190927_a;
            for (ItemStack s = func_82846_b(player, slotId); !s.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), s); s = func_82846_b(player, slotId)) {
                moved = s.func_77946_l();
            }
            return moved;
        }
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.func_70445_o();
        ItemStack inSlot = slot.func_75211_c();
        if (inSlot.func_190926_b()) {
            if (!held.func_190926_b() && slot.func_75214_a(held)) {
                slot.func_75215_d(held.func_77979_a(Math.min(button == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held))));
            }
        } else if (held.func_190926_b()) {
            inventory.func_70437_b(slot.func_75209_a(button == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2));
        } else if (ItemStack.func_179545_c(inSlot, held) && ItemStack.func_77970_a(inSlot, held)) {
            int n = Math.min(button == 0 ? held.func_190916_E() : 1, Math.min(slot.func_178170_b(held), held.func_77976_d()) - inSlot.func_190916_E());
            if (n > 0) {
                inSlot.func_190917_f(n);
                held.func_190918_g(n);
                slot.func_75218_e();
            }
        } else if (slot.func_75214_a(held) && held.func_190916_E() <= slot.func_178170_b(held)) {
            slot.func_75215_d(held);
            inventory.func_70437_b(inSlot);
        }
        if (inventory.func_70445_o().func_190926_b()) {
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
        return ItemStack.field_190927_a;
    }

    // moves as much of stack as fits into slots [start, end): first onto matching stacks, then into one empty slot
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack target = slot.func_75211_c();
                if (!target.func_190926_b() && ItemStack.func_179545_c(stack, target) && ItemStack.func_77970_a(stack, target)) {
                    int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    int room = max - target.func_190916_E();
                    if (room > 0) {
                        int n2 = Math.min(room, stack.func_190916_E());
                        target.func_190917_f(n2);
                        stack.func_190918_g(n2);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
            if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
                slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_178170_b(stack))));
                moved = true;
                break;
            }
        }
        return moved;
    }
}
