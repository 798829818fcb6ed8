package app.util;

import java.util.regex.Pattern;

public class MobileUtils {
    // 11 digits, starting with 1.
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    public static boolean isMobile(String phone) {
        return MOBILE.matcher(phone).matches();
    }
}
