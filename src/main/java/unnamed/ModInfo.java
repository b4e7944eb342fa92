/*
 * Holds the mod's constant strings: display name, id, version and an empty suffix.
 */
package unnamed;

public class ModInfo {

    public static final String MOD_NAME = "\u00a76Polaris\u00a79 |\u00a7b Decoratives";

    public static final String MOD_ID = "decoratives";

    public static final String VERSION = "1.0";

    public static final String EMPTY_SUFFIX = "";
}
