/*
 * Loads the config file and lets DecorativeConfig read its values, then runs the per-configuration
 * hook, saving the file only if something changed.
 */
package unnamed;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigLoader
{

  public enum Keys
  {
    ;
  }

  public static void load(File file)
  {
    Configuration config = new Configuration(file, DecorativeConfig.VERSION);
    config.load();

    DecorativeConfig.syncConfig(config);

    load(config);

    if (config.hasChanged())
    {
      config.save();
    }
  }

  public static void load(Configuration config)
  {

  }

}
