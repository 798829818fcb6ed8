package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Logs through android.util.Log, tagged with the caller's class name. Plain messages are only
 * written by debuggable builds; errors always are.
 */
public class Logger {
    private static boolean sDebug;

    public static void init(Context context) {
        sDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(Class<?> clazz, Object message) {
        if (sDebug) {
            Log.d(clazz.getSimpleName(), String.valueOf(message));
        }
    }

    public static void error(Class<?> clazz, Throwable e) {
        Log.e(clazz.getSimpleName(), String.valueOf(e.getMessage()), e);
    }
}
