package unnamed;

import android.content.Context;

/** The Facebook screen's view of the app's preferences (the same store as PrefsManager). */
public class PrefManager {
    private static final PrefManager INSTANCE = new PrefManager();

    public static PrefManager getInstance(Context context) {
        return INSTANCE;
    }

    public String getString(String key) {
        return PrefsManager.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return PrefsManager.getBoolean(key, false);
    }

    /** Stores a Boolean or a String; null removes the key. */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            PrefsManager.putBoolean(key, (Boolean) value);
        } else if (value == null) {
            PrefsManager.preferences.edit().remove(key).apply();
        } else {
            PrefsManager.putString(key, value.toString());
        }
    }
}
