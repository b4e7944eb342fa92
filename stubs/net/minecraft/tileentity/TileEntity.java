// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntity: plain replacement so the mod builds and runs.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class TileEntity implements ICapabilityProvider {
    private static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new RegistryNamespaced<>();
    private static int nextId;

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        REGISTRY.func_177775_a(nextId++, new ResourceLocation(id), clazz);
    }

    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
        return REGISTRY.func_177774_c(clazz);
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos pos) {
        field_174879_c = pos;
    }

    public Block func_145838_q() {
        return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        ResourceLocation id = func_190559_a(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    /**
     * Empty here; Minecraft's, with a world set, marks the chunk dirty and updates comparators.
     */
    public void func_70296_d() {
    }

    /**
     * Refreshes only when the block changes; Forge's default does so on any state change for mod
     * tile entities.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    /**
     * Fixed false and null here; Forge's also answers capabilities attached through events.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
