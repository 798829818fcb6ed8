package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A String map kept in SharedPreferences. CookieStore keeps its serialised cookies here.
 */
public class PrefsStore {
    private static final String PREFS_NAME = "prefs_store";
    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        sPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Map<String, String> getAll() {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : sPrefs.getAll().entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    // A null value removes the key.
    public static void put(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }
}
