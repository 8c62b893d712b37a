/*
 * Wraps Calendar and SimpleDateFormat in the device's default time zone to pull fields out of
 * timestamps and to format them with fixed Chinese-locale patterns.
 */
package com.qs.xiaoyi.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers; the long arguments are epoch milliseconds.
 */
public class DateUtil {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }

    private static String format(String pattern, long time) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCalendarYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /**
     * The month, 1 to 12.
     */
    public static int getCalendarMonth(long time) {
        // Calendar.MONTH counts from 0, so January's 0 becomes 1.
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getCalendarDay(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static String getWeek(Date date) {
        return getWeek(date.getTime());
    }

    public static String getWeek(long time) {
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 indexes WEEK from
        // Sunday at 0.
        return WEEK[calendar(time).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getYearAndMonth(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getHourAndMinute(long time) {
        return format("HH:mm", time);
    }

    public static String getTimeDetail(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * Uses the same pattern as getTimeDetail, so the two return identical text.
     */
    public static String getDate(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }
}
