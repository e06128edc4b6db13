/*
 * A Gson type token for List<Object>, the generic type of blockLocation.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BlockLocationTypeToken extends TypeToken<List<Object>> {
}
