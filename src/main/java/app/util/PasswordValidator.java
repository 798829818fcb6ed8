package app.util;

import java.util.regex.Pattern;

public class PasswordValidator {
    // "密码只能为4-16位的数字，英文，特殊符号": 4 to 16 printable ASCII characters, no spaces.
    private static final Pattern PASSWORD = Pattern.compile("[\\x21-\\x7E]{4,16}");

    public static boolean isValidPassword(String password) {
        return PASSWORD.matcher(password).matches();
    }
}
