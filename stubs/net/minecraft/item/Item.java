// Stand-in for Minecraft 1.12.2's net.minecraft.item.Item: plain replacement so the mod builds and runs.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    protected boolean field_77787_bX;
    protected int field_77777_bU = 64;
    protected boolean field_77789_bW;
    private CreativeTabs creativeTab;
    private String unlocalizedName;
    private TileEntityItemStackRenderer teisr;

    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return creativeTab;
    }

    protected boolean func_194125_a(CreativeTabs tab) {
        CreativeTabs own = func_77640_w();
        // The search tab is not accepted here, only the item's own tab, unlike Minecraft, where
        // every item with a tab also matches the search tab.
        return own != null && tab == own;
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    public Item func_77627_a(boolean hasSubtypes) {
        field_77787_bX = hasSubtypes;
        return this;
    }

    public Item func_77664_n() {
        field_77789_bW = true;
        return this;
    }

    public int getItemStackLimit(ItemStack stack) {
        return field_77777_bU;
    }

    // addPropertyOverride: no models are baked in the stand-in, so the override is not kept
    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }

    public IRarity getForgeRarity(ItemStack stack) {
        // This is always COMMON here, where Minecraft gives RARE for an enchanted stack.
        return EnumRarity.COMMON;
    }

    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer renderer) {
        teisr = renderer;
    }

    public TileEntityItemStackRenderer getTileEntityItemStackRenderer() {
        return teisr != null ? teisr : TileEntityItemStackRenderer.field_147719_a;
    }

    @Override
    public String toString() {
        return "Item{" + getRegistryName() + "}";
    }
}
