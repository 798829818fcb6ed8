package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats for server times. A new instance per call, as SimpleDateFormat is not thread safe.
 */
public class DateUtils {

    // Server time stamps, e.g. "2019-05-20 18:30:00".
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    // Reads the day of a server date; any time part after it is ignored.
    public static SimpleDateFormat getParseFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    // Day shown to the user, e.g. "2019.05.20".
    public static SimpleDateFormat getDisplayFormat() {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    }
}
