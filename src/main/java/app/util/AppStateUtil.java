package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * App state kept in SharedPreferences: login flag and name, encoded password, token, search
 * history, screen size, the name of the downloaded apk and the update-remind flag.
 */
public class AppStateUtil {
    private static final String PREFS_NAME = "app_state";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_LOGIN_NAME = "login_name";
    private static final String KEY_LOGIN_PASSWORD = "login_password";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final String KEY_SCREEN_WIDTH = "screen_width";
    private static final String KEY_SCREEN_HEIGHT = "screen_height";
    private static final String KEY_APK_NAME = "apk_name";
    private static final String KEY_VERSION_IGNORED = "version_ignored";

    // The application context, also used by AppUtils for the installed version.
    static Context sContext;
    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sPrefs = sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn() {
        return sPrefs.getBoolean(KEY_LOGGED_IN, false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        sPrefs.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public static String getLoginName() {
        return sPrefs.getString(KEY_LOGIN_NAME, "");
    }

    public static void saveLoginName(String name) {
        sPrefs.edit().putString(KEY_LOGIN_NAME, name).apply();
    }

    // Expects the password already encoded by PasswordEncoder.
    public static void saveLoginPassword(String password) {
        sPrefs.edit().putString(KEY_LOGIN_PASSWORD, password).apply();
    }

    public static String getToken() {
        return sPrefs.getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        sPrefs.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Comma-joined keywords in the order they were searched, or null when nothing is saved.
     * SearchActivity lists them reversed, newest first.
     */
    public static String getSearchHistory() {
        return sPrefs.getString(KEY_SEARCH_HISTORY, null);
    }

    public static void saveSearchHistory(String keyword) {
        String history = getSearchHistory();
        // A comma inside the keyword would split it into several entries, so it is kept as a space.
        keyword = keyword.replace(",", " ");
        sPrefs.edit().putString(KEY_SEARCH_HISTORY, TextUtils.isEmpty(history) ? keyword : history + "," + keyword).apply();
    }

    public static void removeSearchHistory(String keyword) {
        String history = getSearchHistory();
        if (history == null) {
            return;
        }
        List<String> list = new ArrayList<>(Arrays.asList(history.split(",")));
        list.remove(keyword);
        sPrefs.edit().putString(KEY_SEARCH_HISTORY, TextUtils.join(",", list)).apply();
    }

    public static void clearSearchHistory() {
        sPrefs.edit().remove(KEY_SEARCH_HISTORY).apply();
    }

    // 0 until WelcomeActivity stores the display size.
    public static int getScreenWidth() {
        return sPrefs.getInt(KEY_SCREEN_WIDTH, 0);
    }

    public static void setScreenWidth(int width) {
        sPrefs.edit().putInt(KEY_SCREEN_WIDTH, width).apply();
    }

    public static int getScreenHeight() {
        return sPrefs.getInt(KEY_SCREEN_HEIGHT, 0);
    }

    public static void setScreenHeight(int height) {
        sPrefs.edit().putInt(KEY_SCREEN_HEIGHT, height).apply();
    }

    // File name of the apk being downloaded, inside AppInfo.getAppName().
    public static String getApkName() {
        return sPrefs.getString(KEY_APK_NAME, null);
    }

    public static void saveApkName(String name) {
        sPrefs.edit().putString(KEY_APK_NAME, name).apply();
    }

    // Set from the update dialog's "do not remind" box.
    public static boolean isVersionIgnored() {
        return sPrefs.getBoolean(KEY_VERSION_IGNORED, false);
    }

    public static void saveRemindState(boolean ignored) {
        sPrefs.edit().putBoolean(KEY_VERSION_IGNORED, ignored).apply();
    }
}
