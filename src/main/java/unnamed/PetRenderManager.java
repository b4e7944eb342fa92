/*
 * Keeps client-side animated companions for each player and slot, and draws them. render() gets or
 * creates a HatAnimator keyed by the player's UUID and a (slot, definition) pair, stamps it with
 * the current tick, and hands it to the left or right holder, which calls back into
 * renderAnimator. On each unpaused client tick, animators that have gone unrendered too long or
 * have no player are dropped, and the rest are updated with hurt-or-swing, recently-drawn and
 * random-roll inputs. Renderers are cached per definition, and any RuntimeException while drawing
 * disables that definition. A null world, a world unload or a disconnect clears all animators.
 */
package unnamed;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.snapshot.BoneSnapshot;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

import su.selleria.decoratives.api.visuals.VisualSlot;
import su.selleria.decoratives.utils.renderer.api.RenderAPI;

/**
 * Keeps the client-side list of animated companions and draws them.
 */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(modid = ModInfo.MOD_ID, value = Side.CLIENT)
public final class PetRenderManager {

    /**
     * The chance, rolled each tick, that a swinging or hurt wearer starts the skill animation.
     */
    public static final double SKILL_CHANCE = 0.08;

    /**
     * The chance, rolled each tick, that an idle companion starts the interact animation; equals 1/600.
     */
    public static final double INTERACT_CHANCE = 0.0016666666666666668;

    /**
     * After this many ticks without a render, a companion is dropped.
     */
    static final int STALE_TICKS = 200;
    /**
     * How many ticks after the last render still count as recent.
     */
    static final int RECENT_TICKS = 2;

    /**
     * The angles of the right and left holders, from the body's yaw.
     */
    static final float ROTATION_ANGLE = 115.0F;
    /**
     * The left holder uses this mirror of ROTATION_ANGLE.
     */
    static final float NEGATIVE_ROTATION_ANGLE = -115.0F;
    /**
     * Icon scale target: a model whose maxTravel() is 18 pixels spans 1.125 blocks, so it is
     * scaled by 0.9 / 1.125 = 0.8.
     */
    static final float TARGET_SIZE = 0.9F;

    /** playerUUID -> (slot, companion type) -> the companion itself. */
    private static final Map<UUID, Map<SimpleImmutableEntry<VisualSlot, VisualDefinition>, HatAnimator>> petsByPlayer = new HashMap<>();
    /**
     * Entries are added lazily by getRenderer and nothing here removes them.
     */
    private static final Map<VisualDefinition, PetRenderer> renderers = new HashMap<>();
    /**
     * A definition enters this set after its model throws while drawing; nothing in this class
     * removes it, so it stays hidden.
     */
    private static final Set<VisualDefinition> disabledPets = new HashSet<>();
    /**
     * Supplies the per-tick random roll passed to each animator's update.
     */
    private static final Random random = new Random();

    /**
     * Advances once per unpaused END tick; render stamps animators with it, and onClientTick
     * measures their age against it.
     */
    private static long tick;
    /**
     * Each new animator gets the next value, so no two animators share an index for
     * setLivingAnimations.
     */
    private static int nextPetIndex;
    private static boolean initialized;
    /** The partial tick of the frame currently being drawn, for render hooks that don't receive it. */
    private static float partialTicks;

    private PetRenderManager() {
    }

    /**
     * Initializes GeckoLib and registers the model fetcher for companions; runs only once.
     */
    public static void init() {
        // A second call returns at once, so GeckoLib is initialized and the fetcher added only
        // once.
        if (initialized) {
            return;
        }
        initialized = true;
        GeckoLib.initialize();
        // The fetcher returns the animator's own model for HatAnimator and null for anything else.
        AnimationController.addModelFetcher(
                animatable -> animatable instanceof HatAnimator ? ((HatAnimator) animatable).model : null);
    }

    /**
     * Draws a player's companion in the given slot.
     */
    public static void render(VisualDefinition pet, VisualSlot slot, EntityPlayer player, float partialTicks) {
        // A disabled companion is checked before any animator is created or stamped, so its
        // existing animator ages out after STALE_TICKS.
        if (disabledPets.contains(pet)) {
            return; // a broken model: render nothing rather than crashing the frame
        }
        HatAnimator animator = getOrCreateAnimator(player.func_110124_au(), slot, pet);
        animator.setPlayer(player);
        // This stamp is the only thing that keeps the animator alive and marked as recent in
        // onClientTick.
        animator.timestamp = tick;
        // The holders call renderAnimator without a partial tick, so it is passed on through this
        // field.
        PetRenderManager.partialTicks = partialTicks;
        // Only FOLLOWER_LEFT uses the left holder; every other slot goes to the right one.
        if (slot == VisualSlot.FOLLOWER_LEFT) {
            leftHolder.doRender(player, animator, partialTicks, 1.0F, 0.0F);
        } else {
            rightHolder.doRender(player, animator, partialTicks, 1.0F, 0.0F);
        }
    }

    private static HatAnimator getOrCreateAnimator(UUID uuid, VisualSlot slot, VisualDefinition pet) {
        Map<SimpleImmutableEntry<VisualSlot, VisualDefinition>, HatAnimator> pets =
                petsByPlayer.computeIfAbsent(uuid, k -> new HashMap<>());
        // Slot and definition form the key together, so one definition worn in two slots gets two
        // separate animators.
        SimpleImmutableEntry<VisualSlot, VisualDefinition> key = new SimpleImmutableEntry<>(slot, pet);
        HatAnimator animator = pets.get(key);
        if (animator == null) {
            animator = new HatAnimator(pet, getRenderer(pet).modelProvider, nextPetIndex++);
            pets.put(key, animator);
        }
        return animator;
    }

    /** Renders a companion at the hat pose, lit by the wearer's position. */
    private static void renderAnimator(HatAnimator animator) {
        VisualDefinition pet = animator.animations;
        EntityPlayer player = animator.getPlayer();
        // An animator without a player draws nothing.
        if (player == null) {
            return;
        }
        // The push is popped in finally, so the matrix stack stays balanced even if drawing
        // throws.
        GlStateManager.func_179094_E();
        try {
            /* Rotate the model half a turn about Z. */
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179152_a(pet.scale, pet.scale, pet.scale);
            /* Move the model's vertical centre to the origin. */
            GlStateManager.func_179109_b(0.0F, -pet.centerY() / 16.0F, 0.0F);
            // The wearer's player.func_70070_b() value is the light for the model.
            renderAnimatorLit(animator, player.func_70070_b(), partialTicks);
        } finally {
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Renders a companion model centred in the current block space, with its
     * bones at rest.
     */
    static void renderPetIcon(VisualDefinition pet) {
        if (disabledPets.contains(pet)) {
            return;
        }
        PetRenderer renderer = getRenderer(pet);
        GlStateManager.func_179094_E();
        try {
            // maxTravel() is in pixels, so dividing by 16 gives blocks before fitting to
            // TARGET_SIZE.
            float scale = TARGET_SIZE / (pet.maxTravel() / 16.0F);
            // Moves to the centre of the unit block space before scaling.
            GlStateManager.func_179137_b(0.5, 0.5, 0.5);
            GlStateManager.func_179152_a(scale, scale, scale);
            // Shifts the model's centre, given in pixels, to the origin; since this follows the
            // scale, it moves in model units.
            GlStateManager.func_179109_b(-pet.centerX() / 16.0F, -pet.centerY() / 16.0F,
                    -pet.centerZ() / 16.0F);
            GeoModel model = renderer.modelProvider.getModel(pet.modelFile);
            // The model comes from the same provider that animated companions use, so it may still
            // hold their last pose; resetting gives the rest pose.
            resetBones(model);
            // There is no animator and the partial tick is zero, and the fixed light 0xF000F0 is
            // the same value the glow pass uses.
            renderer.renderPet(model, null, 0.0F, 0xF000F0);
        } catch (RuntimeException e) {
            disableOnError(pet, e);
        } finally {
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Poses the model for the current animation state and draws it with the
     * given light.
     */
    private static void renderAnimatorLit(HatAnimator animator, int light, float partialTicks) {
        VisualDefinition pet = animator.animations;
        PetRenderer renderer = getRenderer(pet);
        try {
            // The model is fetched, then posed for this animator's index, then drawn; drawing
            // before posing would show a stale pose.
            GeoModel model = renderer.modelProvider.getModel(pet.modelFile);
            renderer.modelProvider.setLivingAnimations(animator, animator.index);
            renderer.renderPet(model, animator, partialTicks, light);
        } catch (RuntimeException e) {
            disableOnError(pet, e);
        }
    }

    /**
     * Stops a faulty companion from being drawn again.
     */
    private static void disableOnError(VisualDefinition pet, RuntimeException e) {
        /* Close any vertex batch the failed model left open. */
        BufferBuilder builder = Tessellator.func_178181_a().func_178180_c();
        try {
            builder.func_178977_d();
            // func_178977_d runs before func_178965_a; an IllegalStateException from either means
            // there is no open batch.
            builder.func_178965_a();
        } catch (IllegalStateException ignored) {
            /* not drawing: nothing to close */
        }
        // add returns true only the first time, so each broken definition is logged once.
        if (disabledPets.add(pet)) {
            DecorativesMod.logger.error("Disabling GeckoLib pet {}: its model failed to render",
                    pet.location, e);
        }
    }

    private static PetRenderer getRenderer(VisualDefinition pet) {
        // The first request for a definition builds a renderer around a new HatModel for it; later
        // requests reuse that renderer.
        return renderers.computeIfAbsent(pet, p -> new PetRenderer(new HatModel(p)));
    }

    /**
     * Restores every bone of the model to its initial snapshot.
     */
    private static void resetBones(GeoModel model) {
        // Only top-level bones are listed here; resetBone reaches the children by recursion.
        for (GeoBone bone : model.topLevelBones) {
            resetBone(bone);
        }
    }

    private static void resetBone(GeoBone bone) {
        BoneSnapshot initial = bone.getInitialSnapshot();
        bone.setRotationX(initial.rotationValueX);
        bone.setRotationY(initial.rotationValueY);
        bone.setRotationZ(initial.rotationValueZ);
        bone.setPositionX(initial.positionOffsetX);
        bone.setPositionY(initial.positionOffsetY);
        bone.setPositionZ(initial.positionOffsetZ);
        bone.setScaleX(initial.scaleValueX);
        bone.setScaleY(initial.scaleValueY);
        bone.setScaleZ(initial.scaleValueZ);
        for (GeoBone child : bone.childBones) {
            resetBone(child);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase passes, so the work runs once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.func_71410_x();
        // With no world loaded, every animator is discarded.
        if (minecraft.field_71441_e == null) {
            petsByPlayer.clear();
            return;
        }
        // While paused, neither tick nor any animator moves.
        if (minecraft.func_147113_T()) {
            return; // paused: don't advance animation timers
        }
        tick++;

        // Explicit iterators allow removal of stale animators and empty player maps during the
        // loop.
        for (Iterator<Map<SimpleImmutableEntry<VisualSlot, VisualDefinition>, HatAnimator>> it =
             petsByPlayer.values().iterator(); it.hasNext(); ) {
            Map<SimpleImmutableEntry<VisualSlot, VisualDefinition>, HatAnimator> pets = it.next();
            for (Iterator<HatAnimator> itPets = pets.values().iterator(); itPets.hasNext(); ) {
                HatAnimator animator = itPets.next();
                // Example: an animator stamped at tick 1000 is recent up to 1002, still kept at
                // 1200, and removed at 1201 because 201 > 200.
                long ticksAlive = tick - animator.timestamp;
                EntityPlayer player = animator.getPlayer();
                if (ticksAlive > STALE_TICKS || player == null) {
                    itPets.remove();
                    continue;
                }
                /* Whether the wearer is still alive and in the current world. */
                boolean inWorld = !player.field_70128_L && player.field_70170_p == minecraft.field_71441_e;
                // The first flag is true when the wearer is in the world and has field_70737_aN >
                // 0 or field_82175_bq set; the second is true when the wearer is in the world and
                // was drawn within RECENT_TICKS.
                animator.update(inWorld && (player.field_70737_aN > 0 || player.field_82175_bq),
                        inWorld && ticksAlive <= RECENT_TICKS, random.nextDouble());
            }
            // A player with no companions left loses their map entry.
            if (pets.isEmpty()) {
                it.remove();
            }
        }
    }

    @SubscribeEvent
    public static void onWorldUnload(WorldEvent.Unload event) {
        // Only an unload where field_72995_K is set clears the animators.
        if (event.getWorld().field_72995_K) {
            petsByPlayer.clear();
        }
    }

    @SubscribeEvent
    public static void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        // The clear is handed to func_152344_a as a task instead of running here.
        Minecraft.func_71410_x().func_152344_a(petsByPlayer::clear);
    }

    /**
     * Draws a companion model, plus a glow layer when the type has one.
     */
    static final class PetRenderer implements IGeoRenderer<HatAnimator> {

        /**
         * This provider also supplies the definition whose texture, glow and model are drawn.
         */
        final HatModel modelProvider;

        PetRenderer(HatModel modelProvider) {
            this.modelProvider = modelProvider;
        }

        void renderPet(GeoModel model, @Nullable HatAnimator animator, float partialTicks, int packedLight) {
            VisualDefinition pet = modelProvider.getDefinition();
            Minecraft minecraft = Minecraft.func_71410_x();
            /* Remember the GL state that rendering may change, to restore it afterwards. */
            boolean culling = GL11.glIsEnabled(GL11.GL_CULL_FACE);
            boolean normalize = GL11.glIsEnabled(GL12.GL_RESCALE_NORMAL);
            float lastBrightnessX = OpenGlHelper.lastBrightnessX;
            float lastBrightnessY = OpenGlHelper.lastBrightnessY;
            try {
                GlStateManager.func_179141_d();
                minecraft.func_110434_K().func_110577_a(pet.texture);
                // The base pass draws in white at full alpha with the given light.
                render(model, animator, partialTicks, packedLight, 1.0F, 1.0F, 1.0F, 1.0F);
                // A second, glowing pass happens only when the definition has a glow texture.
                if (pet.glowTexture != null) {
                    renderGlow(model, animator, partialTicks, pet.glowTexture);
                }
            } finally {
                // Culling is restored to its saved state either way, not simply enabled.
                if (culling) {
                    GlStateManager.func_179089_o();
                } else {
                    GlStateManager.func_179129_p();
                }
                if (normalize) {
                    GlStateManager.func_179091_B();
                } else {
                    GlStateManager.func_179101_C();
                }
                // The saved lightmap brightness goes back onto texture unit field_77476_b.
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastBrightnessX, lastBrightnessY);
            }
        }

        /** A second pass that adds the glow mask on top. */
        private void renderGlow(GeoModel model, @Nullable HatAnimator animator, float partialTicks,
                                ResourceLocation glowMask) {
            // Blend, lighting and depth-write states are read before the glow pass changes them.
            boolean blending = GL11.glIsEnabled(GL11.GL_BLEND);
            boolean lighting = GL11.glIsEnabled(GL11.GL_LIGHTING);
            boolean depthMask = GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK);
            try {
                Minecraft.func_71410_x().func_110434_K().func_110577_a(glowMask);
                GlStateManager.func_179147_l();
                // The glow is alpha-blended over the base pass.
                GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                        GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
                GlStateManager.func_179132_a(false);
                GlStateManager.func_179140_f();
                // The glow uses the fixed light 0xF000F0 instead of the wearer's light.
                render(model, animator, partialTicks, 0xF000F0, 1.0F, 1.0F, 1.0F, 1.0F);
            } finally {
                // Lighting is re-enabled only if it was on, and blending is disabled only if it
                // was off.
                if (lighting) {
                    GlStateManager.func_179145_e();
                }
                GlStateManager.func_179132_a(depthMask);
                if (!blending) {
                    GlStateManager.func_179084_k();
                }
            }
        }

        @Override
        public GeoModelProvider getGeoModelProvider() {
            return modelProvider;
        }

        @Override
        public ResourceLocation getTextureLocation(HatAnimator animator) {
            // This is the same texture that renderPet binds for the base pass.
            return modelProvider.getDefinition().texture;
        }
    }

    /**
     * Draws companions in every slot but {@link VisualSlot#FOLLOWER_LEFT}.
     */
    private static final RenderAPI.RenderHolder<HatAnimator, HatRenderer.RightHatData> rightHolder =
            new RenderAPI.RenderHolder<HatAnimator, HatRenderer.RightHatData>() {
                @Override
                public void renderModel(HatAnimator object) {
                    // Both holders share renderAnimator; the partial tick comes from the static
                    // field.
                    renderAnimator(object);
                }

                @Override
                public Capability<HatRenderer.RightHatData> getCapability() {
                    return HatRenderer.HatCapabilities.rightHatCapability;
                }

                @Override
                public float getRotation() {
                    // The right holder uses +115 degrees and the left uses -115, mirroring the two
                    // companions.
                    return ROTATION_ANGLE;
                }

                @Override
                public float getYOffset() {
                    // Neither holder shifts its companion vertically.
                    return 0.0F;
                }
            };

    /**
     * Draws companions in the {@link VisualSlot#FOLLOWER_LEFT} slot.
     */
    private static final RenderAPI.RenderHolder<HatAnimator, HatRenderer.LeftHatData> leftHolder =
            new RenderAPI.RenderHolder<HatAnimator, HatRenderer.LeftHatData>() {
                @Override
                public void renderModel(HatAnimator object) {
                    renderAnimator(object);
                }

                @Override
                public Capability<HatRenderer.LeftHatData> getCapability() {
                    return HatRenderer.HatCapabilities.leftHatCapability;
                }

                @Override
                public float getRotation() {
                    return NEGATIVE_ROTATION_ANGLE;
                }

                @Override
                public float getYOffset() {
                    return 0.0F;
                }
            };
}
