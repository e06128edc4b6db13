/*
 * A Gson type token for List<AdItem>, the generic type of custAds.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CustAdsTypeToken extends TypeToken<List<AdItem>> {
}
