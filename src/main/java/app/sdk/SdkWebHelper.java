/*
 * Holds one static SharedPreferences, opened by init, and reads raw values from it by key.
 */
package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The web SDK's settings, kept in a preferences file named at init.
 */
public class SdkWebHelper {

    private static SharedPreferences preferences;

    public static void init(Context context, String name) {
        // A later call replaces the file that every caller reads from.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored value for key, or defaultValue when none is stored or init was not called.
     */
    public static Object getConfig(String key, Object defaultValue) {
        if (preferences == null) {
            return defaultValue;
        }
        // getAll gives back the stored object with its stored type, so the caller must cast it;
        // nothing converts it to defaultValue's type.
        Object value = preferences.getAll().get(key);
        return value == null ? defaultValue : value;
    }
}
