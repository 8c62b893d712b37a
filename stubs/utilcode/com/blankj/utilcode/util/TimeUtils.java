// Stand-in for utilcode: time formatting and parsing, default pattern yyyy-MM-dd HH:mm:ss.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private static DateFormat defaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    /** -1 when the time does not parse. */
    public static long string2Millis(String time) {
        Date date = string2Date(time);
        return date == null ? -1 : date.getTime();
    }

    /** null when the time does not parse. */
    public static Date string2Date(String time) {
        try {
            return time == null ? null : defaultFormat().parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        return getNowString(defaultFormat());
    }

    public static String getNowString(DateFormat format) {
        return format.format(getNowDate());
    }

    public static Date getNowDate() {
        return new Date();
    }
}
