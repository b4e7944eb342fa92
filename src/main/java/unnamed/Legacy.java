/*
 * A hat subcommand keyed by the visual's name rather than its id, read on each getKey call.
 */
package unnamed;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.command.hats.SubCommandEnumHat;

public class Legacy extends SubCommandEnumHat {
  public Legacy(VisualAppearance hat) {
    super(hat);
  }

  @Override
  public String getKey() {
    return this.visual.getName();
  }
}
