/*
 * Drives a GeckoLib animation controller for one hat, choosing between a looping idle animation
 * and two play-once actions, skill and interact. update moves the shared action state and
 * countdown once per call. The controller's predicate reads that state each frame, restarts the
 * animation when a new action has begun, and falls back to idle when the action's animation stops
 * or its countdown runs out. The owning player is held through a weak reference.
 */
package unnamed;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

@SideOnly(Side.CLIENT)
public final class HatAnimator implements IAnimatable {
    final static int ACTION_PADDING = 4;
    final VisualDefinition animations;
    final HatModel model;
    final int index;
    private final AnimationFactory factory = new AnimationFactory(this);
    private final AnimationBuilder idleAnimation;
    private final AnimationBuilder skillAnimation;
    private final AnimationBuilder interactAnimation;
    Action action = Action.IDLE;
    int actionTicks;
    boolean reloadPending;
    long timestamp;
    /**
     * Held weakly so the animator does not keep a player alive; getPlayer returns null once the
     * player has been collected or if none was set.
     */
    private WeakReference<EntityPlayer> playerRef = new WeakReference<>(null);

    HatAnimator(VisualDefinition animations, HatModel model, int index) {
        this.animations = animations;
        this.model = model;
        this.index = index;

        idleAnimation = new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP);
        skillAnimation = new AnimationBuilder().addAnimation(animations.skillAnimation, ILoopType.EDefaultLoopTypes.PLAY_ONCE);
        interactAnimation = new AnimationBuilder().addAnimation(animations.interactAnimation, ILoopType.EDefaultLoopTypes.PLAY_ONCE);
    }

    void setPlayer(EntityPlayer player) {
        // Replaces the reference only when the player changes, so repeated calls with the same
        // player allocate nothing.
        if (playerRef.get() != player) playerRef = new WeakReference<>(player);
    }

    @Nullable
    EntityPlayer getPlayer() {
        return playerRef.get();
    }

    void update(boolean used, boolean recentlyRendered, double roll) {
        // The countdown runs before the roll, so an action ending on this call can be replaced by
        // a new one in the same call.
        if (action != Action.IDLE && --actionTicks <= 0) {
            resetAction();
        }

        // Hats not rendered lately still count down but never start a new action.
        if (!recentlyRendered) return;

        if (used) {
            // A skill may cut into a running interact but does not restart a skill already
            // playing.
            if (action != Action.SKILL && roll < PetRenderManager.SKILL_CHANCE) startAction(Action.SKILL, animations.skillTicks);
        } else {
            // Interact starts only from IDLE and with a roll below 1/600.
            if (action == Action.IDLE && roll < PetRenderManager.INTERACT_CHANCE) startAction(Action.INTERACT, animations.interactTicks);
        }
    }

    private void startAction(Action newAction, int ticks) {
        action = newAction;
        // The padding gives the controller slack beyond the animation's length: with skillTicks of
        // 20 the action lasts 24 updates unless its animation stops first.
        actionTicks = ticks + ACTION_PADDING;
        reloadPending = true;
    }

    private void resetAction() {
        action = Action.IDLE;
        actionTicks = 0;
        reloadPending = false;
    }

    private PlayState predicate(AnimationEvent<HatAnimator> event) {
        AnimationController controller = event.getController();

        // This check must come before the reload flag is cleared. A just-started action may still
        // see the previous play-once animation's Stopped state, and resetting on that would cancel
        // the action before it plays.
        if (action != Action.IDLE && !reloadPending && controller.getAnimationState() == AnimationState.Stopped) {
            resetAction();
        }

        if (reloadPending) {
            // Forcing a reload restarts a play-once animation from its beginning, even when the
            // same builder is set again.
            controller.markNeedsReload();
            reloadPending = false;
        }

        switch (action) {
            case SKILL:
                controller.setAnimation(skillAnimation);
                break;
            case INTERACT:
                controller.setAnimation(interactAnimation);
                break;
            case IDLE:
            default:
                controller.setAnimation(idleAnimation);
        }

        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        data.shouldPlayWhilePaused = true;
        // The 4 is the controller's transition length between animations.
        data.addAnimationController(new AnimationController<>(this, "main", 4, this::predicate));
    }

    public AnimationFactory getFactory() {
        return factory;
    }

    enum Action {
        IDLE,
        SKILL,
        INTERACT
    }
}
