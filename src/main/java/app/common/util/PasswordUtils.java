/*
 * Accepts a password of 6 to 15 characters drawn from the listed letters, digits and symbols.
 */
package app.common.util;

import java.util.regex.Pattern;

public class PasswordUtils {
    public static boolean isValidPassword(String str) {
        return Pattern.matches("^[a-zA-Z0-9~!@#$%^&*()-_+=\\[\\]{}|\\\\:;'\"<>,.?/]{6,15}$", str);
    }
}
