/*
 * Holds a static, optional allow-set of appearances. While no set is stored, isAllowed accepts
 * every appearance. setAppearances replaces the set and bumps a counter that readers can compare
 * to detect changes.
 */
package unnamed;

import java.util.Set;

import javax.annotation.Nullable;

import su.selleria.decoratives.api.visuals.VisualAppearance;

public final class VisualAppearanceCache {

    @Nullable
    private static volatile Set<VisualAppearance> appearances = null;

    private static volatile int updateCount = 0;

    private VisualAppearanceCache() {

    }

    public static void setAppearances(Set<VisualAppearance> newAppearances) {
        appearances = newAppearances;
        updateCount++;
    }

    public static int getUpdateCount() {
        return updateCount;
    }

    public static boolean hasAppearances() {
        return appearances != null;
    }

    public static boolean isAllowed(VisualAppearance appearance) {
        // The volatile field is read once, so the null check and contains see the same set.
        Set<VisualAppearance> ap = appearances;
        return ap == null || ap.contains(appearance);
    }
}
