package su.selleria.decoratives.core.proxy;

import net.minecraft.command.CommandException;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import su.selleria.decoratives.api.visuals.VisualAppearance;

import unnamed.ConfigLoader;
import unnamed.ModLifecycle;

/**
 * The dedicated server's lifecycle: the ModLifecycle defaults plus the config file.
 */
public class ServerProxy implements ModLifecycle {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        ModLifecycle.super.preInit(event);
        ConfigLoader.load(event.getSuggestedConfigurationFile());
    }

    public static final HatHandler hatHandler = new HatHandler();

    public static class HatHandler {
        /**
         * A player owns a visual when the server grants them the permission
         * "decoratives.hat.<id path>"; the player must be online.
         */
        public boolean hasHat(String playerName, VisualAppearance appearance) throws CommandException {
            EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(playerName);
            if (player == null) {
                throw new PlayerNotFoundException("commands.generic.player.notFound", playerName);
            }
            return player.func_70003_b(2, "decoratives.hat." + appearance.getId().func_110623_a());
        }
    }
}
