// Stand-in for Minecraft 1.12.2's net.minecraft.world.World: plain replacement so the mod builds and runs.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

// A plain in-memory world: the states set (air elsewhere), their tile entities and scheduled block updates.
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<ItemStack> droppedItems = new ArrayList<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states;
    private final Map<BlockPos, TileEntity> tileEntities;
    private final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();
    private long totalTime;
    private long updateCount;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
        this.states = new HashMap<>();
        this.tileEntities = new HashMap<>();
    }

    // a client's view of a server world: the same states and tile entities, seen with isRemote true
    protected World(World server) {
        this.field_72995_K = true;
        this.states = server.states;
        this.tileEntities = server.tileEntities;
    }

    private static boolean isValid(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = isValid(pos) ? states.get(pos) : null;
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * No breakBlock, onBlockAdded or neighbour notifications run here, unlike Minecraft's
     * setBlockState.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        if (!isValid(pos)) {
            return false;
        }
        IBlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        if (state.func_177230_c() == Blocks.field_150350_a) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        TileEntity tile = tileEntities.get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, old, state)) {
            tileEntities.remove(pos);
        }
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity created = block.createTileEntity(this, state);
            if (created != null) {
                func_175690_a(pos, created);
            }
        }
        return true;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Accepts any position and block; Minecraft skips tiles outside build height or under blocks
     * without tile entities.
     */
    public void func_175690_a(BlockPos pos, TileEntity tile) {
        tileEntities.put(pos, tile);
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
    }

    /**
     * Drops go to droppedItems rather than spawning item entities, and no break effect plays.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            return false;
        }
        if (dropBlock && !field_72995_K) {
            NonNullList<ItemStack> drops = NonNullList.create();
            state.func_177230_c().getDrops(drops, this, pos, state, 0);
            droppedItems.addAll(drops);
        }
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Checks only 0 <= y < 256; Minecraft checks that the chunk holding x and z is loaded,
     * whatever y is.
     */
    public boolean func_175667_e(BlockPos pos) {
        return isValid(pos);
    }

    /**
     * Only records the sound, ignoring the other arguments.
     */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    /**
     * Any server-side World queues here; Minecraft's base World ignores this, leaving queuing to
     * WorldServer.
     */
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        if (field_72995_K) {
            return;
        }
        for (ScheduledUpdate update : scheduledUpdates) {
            if (update.pos.equals(pos) && update.block == block) {
                return;
            }
        }
        scheduledUpdates.add(new ScheduledUpdate(pos, block, totalTime + delay, updateCount++));
    }

    // one world tick: time advances and the block updates now due run in due order
    public void tick() {
        totalTime++;
        List<ScheduledUpdate> due = new ArrayList<>();
        for (ScheduledUpdate update : scheduledUpdates) {
            if (update.due <= totalTime) {
                due.add(update);
            }
        }
        scheduledUpdates.removeAll(due);
        due.sort(Comparator.comparingLong((ScheduledUpdate u) -> u.due).thenComparingLong(u -> u.order));
        for (ScheduledUpdate update : due) {
            IBlockState state = func_180495_p(update.pos);
            if (state.func_177230_c() == update.block) {
                update.block.func_180650_b(this, update.pos, state, field_73012_v);
            }
        }
    }

    private static final class ScheduledUpdate {
        final BlockPos pos;
        final Block block;
        final long due;
        final long order;

        ScheduledUpdate(BlockPos pos, Block block, long due, long order) {
            this.pos = pos;
            this.block = block;
            this.due = due;
            this.order = order;
        }
    }
}
