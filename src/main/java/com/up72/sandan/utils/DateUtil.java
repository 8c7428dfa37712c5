/*
 * Converts epoch timestamps, in seconds or milliseconds depending on the method, to formatted
 * strings and to Chinese relative labels such as 刚刚, N分钟前, 昨天 and 前天, and parses formatted text
 * back. Every method builds its own SimpleDateFormat or Calendar in the default time zone, so no
 * state is shared between calls. parseSpaceTime combines the helpers yearTimes, getCurYear,
 * getZeroTime and YMDTimes, and getTimeStringAutoShort2 formats through getTimeString.
 */
package com.up72.sandan.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * time is a decimal seconds count that must fit an int; it is scaled to milliseconds as a
     * long, so "60" formats the instant 60000 ms after the epoch.
     */
    @SuppressLint("SimpleDateFormat")
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Like timedate, but time is already in milliseconds and may exceed the int range.
     */
    @SuppressLint("SimpleDateFormat")
    public static String timeTodate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long i = Long.parseLong(time);
        return sdr.format(new Date(i));
    }

    /**
     * Reads leading "yyyy-MM-dd HH:mm" text in local time; unparseable input prints a stack trace
     * and returns null, so callers must check.
     */
    @SuppressLint("SimpleDateFormat")
    public static Date getDate(String str) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINA);
        Date date;
        try {
            date = sdr.parse(str);
        } catch (ParseException e) {
            date = null;
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Takes a seconds string, as timedate does, and writes it with Chinese year-to-second units on
     * a 24-hour clock.
     */
    @SuppressLint("SimpleDateFormat")
    public static String times(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * time is in seconds and is narrowed to int before scaling; parseSpaceTime passes a
     * millisecond value divided by 1000.
     */
    @SuppressLint("SimpleDateFormat")
    public static String YMDTimes(long time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        int i = (int) time;
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Unlike YMDTimes, time here is in milliseconds; the year is the text before the first dash.
     */
    @SuppressLint("SimpleDateFormat")
    public static int yearTimes(long time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        String times = sdr.format(new Date(time));
        return Integer.parseInt(times.split("-")[0]);
    }

    /**
     * Inverse of a 年月日 format: returns epoch milliseconds as a string, or null when parsing fails.
     * hh is the 1–12 hour field, and no AM/PM marker is read.
     */
    public static String getTime(String user_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 hh:mm");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            re_time = String.valueOf(l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;

    }

    /**
     * Whole years since birthday, less one if this year's birthday has not yet come. A year gap of
     * 20 with the birth month after the current month gives 19, and so does the same month with a
     * later birth day.
     */
    public static int getAgeByBirthday(Date birthday) {
        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthday)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthday);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    private static int getCurYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * The 8-hour offset is fixed, not read from the device's zone as getZeroTime does.
     */
    public static long getTodayZero() {
        Date date = new Date();
        // 按 UTC 取整到天后再减去 8 小时
        return date.getTime() - date.getTime() % (24 * 3600 * 1000L) - 8 * 3600 * 1000L;
    }

    /**
     * Floors now to a UTC day boundary, then subtracts the default zone's raw offset, which
     * excludes daylight saving; in UTC+8 that lands 8 hours earlier, on a local midnight.
     * parseSpaceTime counts calendar days back from this value.
     */
    private static long getZeroTime() {
        long now = System.currentTimeMillis();
        long zeroHourTimeStamp = now / (24 * 3600 * 1000) * (24 * 3600 * 1000)
                - TimeZone.getDefault().getRawOffset();
        return zeroHourTimeStamp;
    }


    /**
     * Labels the gap from startTime to endTime, both in milliseconds; endTime 0 instead returns
     * today's date as year-month-day without zero padding.
     */
    public static String parseTime(long startTime, long endTime) {
        if (endTime == 0) {
            Calendar calendar = Calendar.getInstance();
            return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // 时间差（秒）
            long diffInSeconds = (endTime - startTime) / 1000;
            String s = "前天 ";
            // Under a minute gives 刚刚 and under an hour whole minutes, so 150 seconds gives 2分钟前.
            // Beyond that, the day-of-month difference subDay picks 昨天 or 前天 over the hour or date
            // text.
            if (diffInSeconds < 60) {
                s = "刚刚";
            } else if (diffInSeconds < 3600) {
                s = (int) Math.floor(diffInSeconds / 60) + "分钟前";
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(endTime);
                int endDay = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.setTimeInMillis(startTime);
                int startHour = calendar.get(Calendar.HOUR_OF_DAY);
                int startMin = calendar.get(Calendar.MINUTE);
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                int subDay = endDay - startDay;
                if (diffInSeconds < 86400) {
                    s = (int) Math.floor(diffInSeconds / 3600) + "小时前";
                    if (subDay == 1) {
                        s = "昨天 ";
                    }
                } else if (diffInSeconds < 172800) {
                    s = "昨天";
                    if (subDay == 2) {
                        s = "前天 ";
                    }
                } else {
                    // From two days on, the default is the start date as year-month-day; below
                    // three days with subDay at most 2 it becomes 前天.
                    s = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                    if (diffInSeconds < 259200) {
                        if (subDay <= 2) {
                            s = "前天 ";
                        }
                    }
                }
            }
            return s;
        }
    }


    /**
     * Relative label for a millisecond time against now, as used by AgeUtil.getAddTime: under 5
     * minutes gives 刚刚, under an hour minutes, under a day hours. Older times count calendar days
     * back from getZeroTime.
     */
    static String parseSpaceTime(long times) {
        long currentTime = System.currentTimeMillis();
        // 时间差（秒）
        long diffInSeconds = (currentTime - times) / 1000;
        String s = "前天 ";
        int yearTimes = yearTimes(times);
        int curYear = getCurYear();
        if (diffInSeconds < (60 * 5)) {
            s = "刚刚";
        } else {
            if (diffInSeconds < (60 * 60)) {
                s = (int) Math.floor(diffInSeconds / (60 * 1.0)) + "分钟前";
            } else {
                if (diffInSeconds < 86400) {
                    s = (int) Math.floor(diffInSeconds / 3600.0) + "小时前";
                } else {
                    // The difference is divided in long arithmetic, so whole seconds reach
                    // Math.ceil. A time 10 hours before getZeroTime gives ceil(36000 / 86400) = 1,
                    // which is 昨天, and 50 hours before gives ceil(180000 / 86400) = 3, which is
                    // 3天前.
                    double ceil = (getZeroTime() - times) / 1000;
                    int num = (int) Math.ceil(ceil / 86400.0);
                    if (num <= 7) {
                        if (num == 1) {
                            s = "昨天";
                        } else {
                            s = num + "天前";
                        }
                    } else {
                        // Past 7 days, the same year shows MM-dd by cutting "yyyy-" from YMDTimes,
                        // an earlier year shows the full date, and a later year shows 很久以前.
                        if (yearTimes == curYear) {
                            s = YMDTimes(times / 1000).substring(5);
                        } else {
                            if (yearTimes < curYear) {
                                s = YMDTimes(times / 1000);
                            } else {
                                s = "很久以前";
                            }
                        }
                    }
                }
            }
        }
        return s;
    }

    /**
     * timeParam is in seconds, unlike parseSpaceTime: under 2 minutes gives 刚刚 and under an hour
     * whole minutes, then labels carry a zero-padded HH:mm of the posted time.
     */
    public static String parseSpaceDetailedTime(long timeParam) {
        String time = "";
        long currentTime = System.currentTimeMillis() / 1000;
        // 时间差 秒
        long diffInSecond = currentTime - timeParam;
        if (diffInSecond < 120) {
            time = "刚刚";
        } else if (diffInSecond < 60 * 60) {
            time = (int) Math.floor(diffInSecond / 60) + "分钟前";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTime * 1000);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTimeInMillis(timeParam * 1000);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            String hourS = "";
            String hourZero = "0";
            String minuteS = "";
            String minuteZero = "0";
            // Pads to two digits: hour 7 and minute 5 give "07:05".
            if (hour > 9) {
                hourZero = "";
            }
            hourS = hourZero + hour;
            if (minute > 9) {
                minuteZero = "";
            }
            minuteS = minuteZero + minute;
            String splicingTime = hourS + ":" + minuteS;
            // Difference of day-of-month numbers between now and the posted time: 1 turns an
            // hours-ago label into 昨天, and 2 turns 昨天 into 前天.
            int subDay = day - calendar.get(Calendar.DAY_OF_MONTH);
            if (diffInSecond < 86400) {
                time = (int) Math.floor(diffInSecond / 3600) + "小时前";
                if (subDay == 1) {
                    time = "昨天 " + splicingTime;
                }
            } else {
                if (diffInSecond < 172800) {
                    time = "昨天 " + splicingTime;
                    if (subDay == 2) {
                        time = "前天 " + splicingTime;
                    }
                } else {
                    // XX-XX
                    int year = calendar.get(Calendar.YEAR);
                    int month = 1 + calendar.get(Calendar.MONTH);
                    String monthS = "";
                    String monthZero = "0";
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    String dayS = "";
                    String dayZero = "0";
                    calendar.setTimeInMillis(currentTime * 1000);
                    // The calendar, reset to now above, moves to 00:00:00 on day 1 of this year.
                    // Milliseconds are not reset, but the division by 1000 drops them, giving
                    // yearStart in seconds.
                    calendar.set(Calendar.DAY_OF_YEAR, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    long yearStart = calendar.getTimeInMillis() / 1000;

                    if (month > 9) {
                        monthZero = "";
                    }
                    monthS = monthZero + month;
                    if (dayOfMonth > 9) {
                        dayZero = "";
                    }
                    dayS = dayZero + dayOfMonth;
                    time = monthS + "-" + dayS;


                    // Times before this year get the year in front, making yyyy-MM-dd. Within
                    // three days with subDay at most 2 the label becomes 前天 plus the time;
                    // otherwise the date is followed by HH:mm.
                    if (timeParam < yearStart) {
                        time = year + "-" + time;
                    }
                    if (diffInSecond < 86400 * 3) {
                        if (subDay > 2) {
                            time = time + " " + splicingTime;
                        } else {
                            time = "前天 " + splicingTime;
                        }
                    } else {
                        time = time + " " + splicingTime;
                    }
                }
            }
        }
        return time;
    }

    /**
     * Builds a year/month/day/ path with two-digit month and day and a trailing slash: month 3,
     * day 7 gives the year followed by /03/07/.
     */
    public static String getOssDatePath() {
        Calendar cal = Calendar.getInstance();
        String year = "" + cal.get(Calendar.YEAR) + "/";
        int mouth = cal.get(Calendar.MONTH) + 1;
        String monthZero = "";
        if (mouth <= 9) {
            monthZero = "0";
        }
        String month = monthZero + mouth + "/";

        int day = cal.get(Calendar.DATE);
        String dayZero = "";
        if (day <= 9) {
            dayZero = "0";
        }
        String days = dayZero + day + "/";
        String datePath = year + month + days;
        return datePath;
    }

    /**
     * Formats milliseconds as mm:ss, rounding the seconds and leaving the minutes unbounded:
     * 125400 ms is 2 minutes and 5.4 seconds, so "02:05", and 3725000 ms gives "62:05".
     */
    public static String durationParse(long duration) {
        long min = duration / (60 * 1000);
        float second = (duration % (60 * 1000)) / 1000f;
        String timeStr = "";
        if (min < 10) {
            timeStr += "0";
        }
        timeStr += min + ":";
        long secondRound = Math.round(second);
        if (secondRound < 10) {
            timeStr += "0";
        }
        timeStr += secondRound;
        return timeStr;
    }

    /**
     * millis is milliseconds: 125000 gives 2分5秒, and under a
     * minute the 分 part is left out.
     */
    public static String getDuration(long millis) {

        long min = millis / 1000 / 60;
        long sec = millis / 1000 % 60;

        return (min > 0 ? min + "分" : "") + sec + "秒";
    }

    /**
     * 按指定格式格式化时间，出错时返回空字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTimeString(Date date, String dateFormatStr) {
        String time = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormatStr);
            TimeZone timeZone = TimeZone.getDefault();
            formatter.setTimeZone(timeZone);
            time = formatter.format(date);
        } catch (Exception e) {

        }
        return time;
    }

    /**
     * 将秒级时间戳转换为相对当前时间的简短描述
     */
    public static String getTimeStringAutoShort2(long date, boolean mustTimer) {
        String ret = "";
        Date dateOld = new Date();
        dateOld.setTime(date * 1000);
        String timer = "";
        if (mustTimer) {
            timer = " " + getTimeString(dateOld, "HH:mm");
        }
        try {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(new Date());
            int yearNow = calendar.get(Calendar.YEAR);
            int monthNow = calendar.get(Calendar.MONTH) + 1;
            int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);

            GregorianCalendar calendarOld = new GregorianCalendar();
            calendarOld.setTime(dateOld);
            int yearOld = calendarOld.get(Calendar.YEAR);
            int monthOld = calendarOld.get(Calendar.MONTH) + 1;
            int dayOfMonthOld = calendarOld.get(Calendar.DAY_OF_MONTH);
            if (yearNow == yearOld) {
                long diff = calendar.getTimeInMillis() - calendarOld.getTimeInMillis();
                if (monthNow == monthOld && dayOfMonthNow == dayOfMonthOld) {
                    if (diff < 1000 * 60) {
                        ret = "刚刚";
                    } else {
                        ret = getTimeString(dateOld, "HH:mm");
                    }
                } else {
                    GregorianCalendar calendarYestoday = new GregorianCalendar();
                    calendarYestoday.add(Calendar.DATE, -1);

                    GregorianCalendar calendarTheDayo = new GregorianCalendar();
                    calendarTheDayo.add(Calendar.DATE, -2);
                    if ((monthOld == calendarYestoday.get(Calendar.MONTH) + 1)
                            && (dayOfMonthOld == calendarYestoday
                            .get(Calendar.DAY_OF_MONTH))) {
                        ret = "昨天" + timer;
                    } else {
                        ret = getTimeString(dateOld, "MM月dd日") + timer;
                    }
                }
            } else {
                ret = getTimeString(dateOld, "yyyy年MM月dd日") + timer;
            }
        } catch (Exception e) {
            // On any exception the message goes to standard error and the empty string is
            // returned.
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错："
                    + e.getMessage() + " 【NO】");
        }
        return ret;
    }
}
