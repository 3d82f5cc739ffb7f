/*
 * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits; null or empty
 * input is rejected.
 */
package app.common.util;

import android.text.TextUtils;

public class PhoneUtils {
    public static boolean isValidPhone(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^(1[3-9])\\d{9}$");
    }
}
