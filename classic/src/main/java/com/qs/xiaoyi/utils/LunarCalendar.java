package com.qs.xiaoyi.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * Chinese lunar dates for the course calendar.
 */
public class LunarCalendar {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月",
            "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * The lunar text of a Gregorian date (month 1-12): the month name on the first day of a lunar
     * month, else the day ("初五", "十五", "廿三"...). With leapMonthMark a leap month is
     * prefixed with "闰".
     */
    public String getLunarDate(int year, int month, int day, boolean leapMonthMark) {
        Calendar gregorian = Calendar.getInstance();
        // Clears the time fields so the date is taken at midnight, not at the current time of day.
        gregorian.clear();
        gregorian.set(year, month - 1, day);
        ChineseCalendar chinese = new ChineseCalendar(gregorian.getTime());
        // ChineseCalendar months are 0-based, matching MONTHS (0 is 正月).
        int lunarMonth = chinese.get(ChineseCalendar.MONTH);
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap && leapMonthMark ? "闰" : "") + MONTHS[lunarMonth];
        }
        // Days 10 and 20 need their own text, since the split below would give "十十" and "廿十".
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        // The tens digit picks the prefix and the units digit the numeral: 5 gives "初五", 15 "十五",
        // 23 "廿三".
        return TENS[lunarDay / 10] + UNITS[lunarDay % 10];
    }
}
