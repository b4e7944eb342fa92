package su.selleria.decoratives.api.visuals;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The places a visual can be worn. Ordinals go on the wire and into button ids, so the order is fixed.
 */
public enum VisualSlot {
    HEADWEAR,
    HEAD_ATTACHMENT,
    BACK,
    FOLLOWER_LEFT,
    FOLLOWER_RIGHT;

    public static final Set<VisualSlot> ALL = Collections.unmodifiableSet(EnumSet.allOf(VisualSlot.class));
    public static final Set<VisualSlot> NONE = Collections.unmodifiableSet(EnumSet.noneOf(VisualSlot.class));
    public static final Set<VisualSlot> FOLLOWERS = Collections.unmodifiableSet(EnumSet.of(FOLLOWER_LEFT, FOLLOWER_RIGHT));
}
