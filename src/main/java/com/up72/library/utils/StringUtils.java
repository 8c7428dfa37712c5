/*
 * Lenient string helpers: blank input counts as empty, number parsing falls back to zero, and the
 * first character is taken by code point.
 */
package com.up72.library.utils;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True for null, "" and "null". */
    public static boolean isEmpty(String str) {
        // Strings of only spaces, and "null" in any case with spaces around it, also count as
        // empty.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str.trim()).matches();
    }

    public static String getFirstCharacter(String str) {
        if (isEmpty(str)) {
            return "";
        }
        String s = str.trim();
        // offsetByCodePoints keeps a surrogate pair, such as an emoji, whole instead of cutting it
        // in half.
        return s.substring(0, s.offsetByCodePoints(0, 1));
    }

    public static long str2Long(String str) {
        try {
            // Null input fails at trim(), and like " 12a" or a value out of range it returns 0.
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static int str2Int(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
