package su.selleria.decoratives.command.hats;

import su.selleria.decoratives.api.visuals.VisualAppearance;

/**
 * A /myhat argument that names one visual; getKey is the text a player types for it.
 */
public abstract class SubCommandEnumHat {
    protected final VisualAppearance visual;

    public SubCommandEnumHat(VisualAppearance visual) {
        this.visual = visual;
    }

    public abstract String getKey();
}
