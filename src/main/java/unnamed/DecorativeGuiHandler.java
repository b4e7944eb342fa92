/*
 * Opens GUI id 0 by reading the tile entity at the given position and wrapping it in a container
 * on the server and in a screen on the client. Any other id, or a position with no tile entity,
 * returns null, so no GUI is opened.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DecorativeGuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int guiId, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		if(te != null) {
			switch(guiId) {
				case 0:
					// This cast throws ClassCastException if the tile entity is not a
					// TileDecorativeChest.
					return new TileContainer(player, (TileDecorativeChest)te);
				default: break;
			}
		}
        return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Object getClientGuiElement(int guiId, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		if(te != null) {
			switch(guiId) {
				case 0:
					// Uses the same id-to-type pairing as the server side; the two switches must
					// stay in step so that the client screen matches the server container.
					return new TileGui(player, (TileDecorativeChest)te);
				default: break;
			}
		}
        return null;
	}

}
