package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation marking the classes, which are meant to be used in the API.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ApiMarker
{
}
