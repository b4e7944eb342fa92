/*
 * Mutable holder for a primary and a secondary URL string, each marked @Nonnull.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class BaseUrls {

    @Nonnull
    public String primaryUrl = "";

    @Nonnull
    public String secondaryUrl = "";
}
