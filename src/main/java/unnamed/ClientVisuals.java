package unnamed;

import java.util.HashSet;
import java.util.Set;

import su.selleria.decoratives.api.visuals.VisualAppearance;

/**
 * The visuals the local player marked as favourites, as the server last sent them.
 */
public final class ClientVisuals {

    private static final Set<VisualAppearance> appearances = new HashSet<>();
    /** Bumped on every change. */
    private static int revision = 0;

    private ClientVisuals() {
    }

    /**
     * Replaces the favourites wholesale.
     */
    public static void set(Set<VisualAppearance> visuals) {
        appearances.clear();
        // Copies the contents, so later changes to the caller's set do not reach here.
        appearances.addAll(visuals);
        // Callers detect changes by comparing against a revision they saw earlier.
        revision++;
    }

    public static boolean has(VisualAppearance appearance) {
        return appearances.contains(appearance);
    }

    /**
     * Marks or unmarks {@code appearance} as a favourite and sends the new set to the
     * server.
     */
    public static void toggle(VisualAppearance appearance) {
        // remove returns false when it was absent, in which case it is added.
        if (!appearances.remove(appearance)) {
            appearances.add(appearance);
        }
        revision++;
        // The message gets its own copy of the set.
        NetworkHandler.channel.sendToServer(new SetFavouritesMessage(new HashSet<>(appearances)));
    }

    public static int getRevision() {
        return revision;
    }
}
