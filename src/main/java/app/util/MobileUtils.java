package app.util;

import java.util.regex.Pattern;

public class MobileUtils {
    // 11 digits: 1, then 3-9, then 9 digits.
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isMobile(String phone) {
        return MOBILE.matcher(phone).matches();
    }
}
