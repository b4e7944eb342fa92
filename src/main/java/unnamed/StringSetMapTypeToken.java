/*
 * Subclass that keeps the type Map<String, Set<String>> available to Gson at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.Set;

class StringSetMapTypeToken extends TypeToken<Map<String, Set<String>>> {
}
