package su.selleria.decoratives.core.capability.hats.service;

import java.util.HashSet;
import java.util.Set;

import su.selleria.decoratives.api.visuals.VisualAppearance;

/**
 * The visuals a player marked as favourites, kept on the player as a capability.
 */
public class FavouriteVisuals {
    private Set<VisualAppearance> favourites = new HashSet<>();

    public Set<VisualAppearance> getFavourites() {
        return favourites;
    }

    public void setFavourites(Set<VisualAppearance> favourites) {
        this.favourites = new HashSet<>(favourites);
    }
}
