/*
 * Keeps one lazily created wrapper over the default shared preferences, with a string getter and
 * setter.
 */
package elrirex.stickersphotoeditor.TokanData;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * One instance over the app's shared preferences.
 */
public class PreferencesUtils {

    private static PreferencesUtils instance;
    private SharedPreferences preferences;

    private PreferencesUtils(Context context) {
        // The application context is kept rather than the one passed in, because the static
        // instance outlives any activity that first asked for it.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static PreferencesUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesUtils(context);
        }
        return instance;
    }

    /**
     * The stored string, or "" when there is none.
     */
    public String getPrefString(String key) {
        return preferences.getString(key, "");
    }

    public void setPrefString(String key, String value) {
        // apply writes to disk in the background but updates memory at once, so an immediate
        // getPrefString already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
