package su.selleria.decoratives.api.visuals;

/**
 * Gives the ARGB colour of a visual for a tint index.
 */
@FunctionalInterface
public interface TintProvider {
    int getColor(int tintIndex);
}
