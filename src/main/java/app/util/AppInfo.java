package app.util;

import android.os.Environment;

import java.io.File;

/**
 * The app's folder on external storage, where downloads (the update apk) are saved.
 */
public class AppInfo {
    private static final String APP_DIR = "groupbuyxsm";

    // Creates the folder; needs the storage permission.
    public static void init() {
        File dir = new File(getAppName());
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    // Absolute path of the app's folder.
    public static String getAppName() {
        return new File(Environment.getExternalStorageDirectory(), APP_DIR).getAbsolutePath();
    }
}
