// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack: plain replacement so the mod builds and runs.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int meta;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(NBTTagCompound nbt) {
        this(byName(nbt.func_74779_i("id")), nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
    }

    private static Item byName(String id) {
        ForgeRegistry<Item> items = RegistryManager.ACTIVE.getRegistry(Item.class);
        return items == null || id.isEmpty() ? null : items.getValue(new ResourceLocation(id));
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation id = func_77973_b().getRegistryName();
        // Count and Damage are written as ints here, where Minecraft writes a byte and a short and
        // also saves the stack's tag.
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74768_a("Count", func_190916_E());
        nbt.func_74768_a("Damage", meta);
        return nbt;
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = Math.max(meta, 0);
    }

    public boolean func_190926_b() {
        // There is no damage-range check, unlike Minecraft's isEmpty.
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_77960_j() {
        return meta;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int n) {
        count += n;
    }

    public void func_190918_g(int n) {
        count -= n;
    }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, func_190916_E());
        if (n <= 0) {
            return field_190927_a;
        }
        ItemStack split = func_77946_l();
        split.func_190920_e(n);
        func_190918_g(n);
        return split;
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        return new ItemStack(item, count, meta);
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || !a.func_190926_b() && !b.func_190926_b() && a.item == b.item && a.meta == b.meta;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        // stacks carry no tags in the stand-in
        return a.func_190926_b() == b.func_190926_b();
    }

    @Override
    public String toString() {
        // This uses the registry name, where Minecraft prints the translation key.
        return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + meta;
    }
}
