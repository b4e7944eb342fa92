/*
 * Draws floating hats beside a player on the client, either as an EnumHat model or as an
 * ItemStack, on the right or left side. Each of the four RenderHolder instances pairs a model kind
 * with a side and supplies that side's capability and signed rotation angle. renderFloatingHat
 * picks a target point around the player from the interpolated body yaw and eases a per-player
 * position, stored in the capability, toward it. It then hands the offset to renderTransformed,
 * which applies yaw, translation, scale and head yaw around the draw call. HatCapabilities
 * attaches both position capabilities to every player, and the injected capability fields are
 * filled only after registerCapabilities has run on the client.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import ru.nikitavov.starngelib.client.ClientTickHandler;

import su.selleria.decoratives.api.EnumHat;
import su.selleria.decoratives.utils.renderer.api.RenderAPI;

public class HatRenderer {

    /**
     * Returns true only for a non-null screen that is neither chat nor the in-game menu, so with
     * no screen open the hat takes the world-space path in renderFloatingHat.
     */
    public static boolean canRenderHat(GuiScreen screen) {
        if (screen == null) {
            return false;
        } else if (screen instanceof GuiChat) {
            return false;
        } else if (screen instanceof GuiIngameMenu) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Separate subclasses give each side its own capability type, so the left and right positions
     * are stored and eased independently.
     */
    public static class LeftHatData extends RenderAPI.Data {}

    public static class RightHatData extends RenderAPI.Data {}

    /**
     * Right-side holders use ROTATION_ANGLE and left-side ones NEGATIVE_ROTATION_ANGLE; the angle
     * sets where the hat orbits, and its sign, through Math.signum, also picks the side of the
     * fixed offset used inside a screen.
     */
    public static final RenderAPI.RenderHolder<EnumHat, RightHatData> rightHatHolder = new RenderAPI.RenderHolder<EnumHat, RightHatData>() {
        public void renderHat(EnumHat hat) {
            hat.renderType.renderHat(hat);
        }

        @Override
        public Capability<RightHatData> getCapability() {
            return HatCapabilities.rightHatCapability;
        }

        @Override
        public float getRotation() {
            return PetRenderManager.ROTATION_ANGLE;
        }

        @Override
        public float getYOffset() {
            return 0.0F;
        }

        @Override
        public void renderModel(EnumHat model) {
            renderHat(model);
        }
    };

    public static final RenderAPI.RenderHolder<EnumHat, LeftHatData> leftHatHolder = new RenderAPI.RenderHolder<EnumHat, LeftHatData>() {
        public void renderHat(EnumHat hat) {
            hat.renderType.renderHat(hat);
        }

        @Override
        public Capability<LeftHatData> getCapability() {
            return HatCapabilities.leftHatCapability;
        }

        @Override
        public float getRotation() {
            return PetRenderManager.NEGATIVE_ROTATION_ANGLE;
        }

        @Override
        public float getYOffset() {
            return 0.0F;
        }

        @Override
        public void renderModel(EnumHat model) {
            renderHat(model);
        }
    };

    /**
     * Item holders draw the stack with the HEAD camera transform, using the same capabilities and
     * angles as the matching hat holders.
     */
    public static final RenderAPI.RenderHolder<ItemStack, RightHatData> rightItemHolder = new RenderAPI.RenderHolder<ItemStack, RightHatData>() {
        public void renderStack(ItemStack hat) {
            Minecraft.func_71410_x().func_175599_af().func_181564_a(hat, ItemCameraTransforms.TransformType.HEAD);
        }

        @Override
        public Capability<RightHatData> getCapability() {
            return HatCapabilities.rightHatCapability;
        }

        @Override
        public float getRotation() {
            return PetRenderManager.ROTATION_ANGLE;
        }

        @Override
        public float getYOffset() {
            return 0.0F;
        }

        @Override
        public void renderModel(ItemStack model) {
            renderStack(model);
        }
    };

    public static final RenderAPI.RenderHolder<ItemStack, LeftHatData> leftItemHolder = new RenderAPI.RenderHolder<ItemStack, LeftHatData>() {
        public void renderStack(ItemStack hat) {
            Minecraft.func_71410_x().func_175599_af().func_181564_a(hat, ItemCameraTransforms.TransformType.HEAD);
        }

        @Override
        public Capability<LeftHatData> getCapability() {
            return HatCapabilities.leftHatCapability;
        }

        @Override
        public float getRotation() {
            return PetRenderManager.NEGATIVE_ROTATION_ANGLE;
        }

        @Override
        public float getYOffset() {
            return 0.0F;
        }

        @Override
        public void renderModel(ItemStack model) {
            renderStack(model);
        }
    };

    public static <Model, DataHolder extends RenderAPI.Data> void renderFloatingHat(EntityPlayer player, RenderAPI.RenderHolder<Model, DataHolder> holder, Model model, float partial, float size, float yOffset) {
        // Body yaw is interpolated between the previous and current tick values by partial; for
        // example, previous 90, current 100 and partial 0.5 give 95.
        float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partial;
        // In this branch the capability position is neither read nor updated, and the x offset is
        // plus or minus 0.6 depending on the sign of the holder's angle.
        if (player == Minecraft.func_71410_x().field_71439_g && canRenderHat(Minecraft.func_71410_x().field_71462_r)) {
            // Local player inside a GUI: draw at a fixed offset beside the player
            renderTransformed(player, holder, model, yaw,  0.6 * Math.signum(holder.getRotation()),  -0.75 + MathHelper.func_76126_a(ClientTickHandler.total * 0.2F) * 0.1, 0, partial, size, yOffset);
        } else {
            // This branch covers every other player, and the local player when no screen, the chat
            // or the in-game menu is open.
            DataHolder dataHolder = getData(player, holder);
            if (dataHolder == null) {
                // attachCapabilities gives both data objects to every player, so a null here means
                // attachment or registration did not happen.
                throw new RuntimeException("Capability is null, something went really bad");
            }

            // The position is interpolated by partial in the same way as the yaw, so the target
            // point moves smoothly between ticks.
            double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partial;
            double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partial;
            double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partial;
            // The target is offset horizontally from the player by functions of -rot, so it turns
            // with the body yaw plus the holder's angle; the bob term depends on
            // ClientTickHandler.total.
            float rot = (float) Math.toRadians(yaw + holder.getRotation());
            double destX = x + MathHelper.func_76126_a(-rot);
            double destY = y + holder.getYOffset() + MathHelper.func_76126_a(ClientTickHandler.total * 0.2F) * 0.1;
            double destZ = z + MathHelper.func_76134_b(-rot);
            double diffX = destX - dataHolder.x;
            double diffY = destY - dataHolder.y;
            double diffZ = destZ - dataHolder.z;
            // Snap when too far away, otherwise ease towards the target position
            if (diffX * diffX + diffY * diffY + diffZ * diffZ > 128.0D) {
                dataHolder.x = destX;
                dataHolder.y = destY;
                dataHolder.z = destZ;
            } else {
                // Each frame closes 20 percent of the gap, scaled by ClientTickHandler.delta; with
                // delta 1 and diffX 2, x moves by 0.4.
                dataHolder.x += diffX * 0.2D * ClientTickHandler.delta;
                dataHolder.y += diffY * 0.2D * ClientTickHandler.delta;
                dataHolder.z += diffZ * 0.2D * ClientTickHandler.delta;
            }

            // x and y are passed as player minus stored position, while z is passed as stored
            // minus player; renderTransformed applies them after its first yaw rotation.
            renderTransformed(player, holder, model, yaw, x - dataHolder.x, y - dataHolder.y, (-z + dataHolder.z), partial, size, yOffset);
        }
    }

    /**
     * Gives null when the capability is not attached.
     */
    public static <Model, DataHolder extends  RenderAPI.Data> DataHolder getData(EntityPlayer player, RenderAPI.RenderHolder<Model, DataHolder> holder) {
        return player.getCapability(holder.getCapability(), null);
    }

    /**
     * The order matters: the body-yaw rotation comes first so the translation happens in the
     * rotated frame, the scale then sizes the model at that point, and the head-yaw rotation turns
     * it to face the look direction; the opening and closing GlStateManager calls keep these
     * changes from reaching later rendering.
     */
    public static <Model, DataHolder extends  RenderAPI.Data> void renderTransformed(EntityPlayer player, RenderAPI.RenderHolder<Model, DataHolder> holder, Model model, float yaw, double x, double y, double z, float partial, float size, float yOffset) {
        // Head yaw is interpolated the same way as the body yaw in renderFloatingHat.
        float headYaw = player.field_70758_at + (player.field_70759_as - player.field_70758_at) * partial;
        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(yaw - 180.0F, 0.0F, -1.0F, 0.0F);
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179152_a(size, size, size);
        GlStateManager.func_179114_b(headYaw + 180.0F, 0.0F, 1.0F, 0.0F);
        holder.renderModel(model);
        GlStateManager.func_179121_F();
    }

    @Mod.EventBusSubscriber(modid = "decoratives", value = Side.CLIENT)
    public static class HatCapabilities {

        /**
         * Forge injects these fields when the capability class is registered; because
         * registerCapabilities registers only on the client, they stay null on the server.
         */
        @CapabilityInject(RightHatData.class)
        public static final Capability<RightHatData> rightHatCapability = null;
        @CapabilityInject(LeftHatData.class)
        public static final Capability<LeftHatData> leftHatCapability = null;

        /**
         * The two keys must differ, because each names one capability attached to the same player.
         */
        public static final ResourceLocation rightHatLocation = new ResourceLocation("decoratives", "floating_hat_position");
        public static final ResourceLocation leftHatLocation = new ResourceLocation("decoratives", "floating_hat_position_left");

        @SubscribeEvent
        public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
            // Only players receive the capabilities, and each player gets its own fresh
            // RightHatData and LeftHatData, so eased positions are never shared between players.
            if (event.getObject() instanceof EntityPlayer) {
                event.addCapability(rightHatLocation, new CapabilityNbtProvider<>(new RightHatData(), rightHatCapability));
                event.addCapability(leftHatLocation, new CapabilityNbtProvider<>(new LeftHatData(), leftHatCapability));
            }
        }

        /**
         * Does nothing on the server side; on the client it must run before players exist for
         * getData to return non-null data.
         */
        public static void registerCapabilities() {
            if (FMLCommonHandler.instance().getSide().isClient()) {
                CapabilityManager.INSTANCE.register(RightHatData.class, new EmptyCapabilityStorage<>(), RightHatData::new);
                CapabilityManager.INSTANCE.register(LeftHatData.class, new EmptyCapabilityStorage<>(), LeftHatData::new);
            }
        }
    }
}
