package com.up72.sandan.utils;

/** Digit strings as the screens show them. */
public class DigitUtil {
    /** A mobile number in groups of 3, 4 and 4 digits: "138 0013 8000". */
    public static String spacePhone(String phone) {
        String digits = phone.replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) out.append(' ');
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
