/*
 * Turns epoch-millisecond strings into an age in years, a yyyy-MM-dd date or a relative label,
 * formatting in the device's default time zone. Every call overwrites the static fields, and
 * relative labels come from DateUtil.parseSpaceTime.
 */
package com.up72.sandan.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeUtil {
    private static int currentYear;
    private static SimpleDateFormat dateFormat;

    /**
     * Subtracts calendar years only, ignoring month and day: a birth year two below the current
     * year gives "2" even before the birthday has passed.
     */
    public static String ageNum(String bir) {
        Date date = new Date(Long.parseLong(bir));
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String year = dateFormat.format(date).substring(0, 4);
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int age = currentYear - Integer.parseInt(year);
        return age + "";
    }

    public static String getTime(String s) {
        long millionSeconds = Long.parseLong(s);//毫秒
        Date date = new Date(millionSeconds);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date).substring(0, 10);
    }

    public static String getTime(long s) {
        long millionSeconds = s;//毫秒
        Date date = new Date(millionSeconds);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date).substring(0, 10);
    }


    /**
     * s must be a decimal millisecond count, or Long.parseLong throws.
     */
    public static String getAddTime(String s) {
        long millionSeconds = Long.parseLong(s);//毫秒
        String addTime = DateUtil.parseSpaceTime(millionSeconds);
        if (addTime == null) {
            return "很久以前";
        } else {
            return DateUtil.parseSpaceTime(millionSeconds);
        }
    }

}
