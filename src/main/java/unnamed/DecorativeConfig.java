/*
 * Holds a version string, a sync method with an empty body and an options enum with no constants.
 */
package unnamed;

import net.minecraftforge.common.config.Configuration;

public class DecorativeConfig {

	public static final String VERSION = "1.0";
	
	public static void syncConfig(Configuration config) {
	}
	
	public enum Options {
		;
	}
	
}
