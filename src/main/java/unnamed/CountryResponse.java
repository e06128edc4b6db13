/*
 * Gson fills country and city by field name and fills state from the JSON key regionName. A
 * missing key makes its getter return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The location of the caller's address. */
public class CountryResponse {
    private String country, city;
    @SerializedName("regionName")
    private String state;

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }
}
