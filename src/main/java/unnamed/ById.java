/*
 * A hat subcommand keyed by the hat's id, turned into a string once in the constructor and
 * returned by getKey.
 */
package unnamed;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.command.hats.SubCommandEnumHat;

public class ById extends SubCommandEnumHat
{
  private final String id;

  public ById(final VisualAppearance hat)
  {
    super(hat);
    this.id = hat.getId().toString();
  }

  @Override
  public String getKey()
  {
    return this.id;
  }
}
