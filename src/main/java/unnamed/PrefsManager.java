/*
 * Static wrappers over one SharedPreferences; writes use apply(), so they reach memory at once and
 * reach disk later.
 */
package unnamed;

import android.content.SharedPreferences;

/** The app's preferences; MyApps opens them when the app starts. */
public class PrefsManager {
    /**
     * Must be set before any call, or each method throws a NullPointerException.
     */
    public static SharedPreferences preferences;

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
