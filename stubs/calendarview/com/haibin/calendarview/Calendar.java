// Stand-in for CalendarView: one day of the calendar (month 1 to 12).
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

public class Calendar implements Serializable {
    private int year, month, day;
    boolean currentMonth, currentDay;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    /** false for the neighbouring months' days shown at the edges. */
    public boolean isCurrentMonth() { return currentMonth; }

    /** true for today. */
    public boolean isCurrentDay() { return currentDay; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** yyyyMMdd, the key of setSchemeDate's map. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
