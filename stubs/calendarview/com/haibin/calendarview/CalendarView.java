// Stand-in for CalendarView: a month calendar with weekday header, scheme marks, day clicks and month swipes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private int year, month;
    Calendar selected;
    Map<String, Calendar> schemes = new HashMap<>();
    private MonthView monthView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        // The weekday names are fixed and start on Sunday here, whereas the library lets the week
        // start on Sunday, Monday or Saturday.
        for (char name : "日一二三四五六".toCharArray()) {
            TextView tv = new TextView(context);
            tv.setText(String.valueOf(name));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            week.addView(tv, new LayoutParams(0, -2, 1));
        }
        addView(week);
        selected = day(new GregorianCalendar());
        year = selected.getYear();
        month = selected.getMonth();
        setMonthView(MonthView.class);
    }

    /** Draws the days with this MonthView subclass, made with its (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        try {
            if (monthView != null) removeView(monthView);
            monthView = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        monthView.mDelegate = this;
        addView(monthView);
        refresh();
    }

    /** Marks the days whose yyyyMMdd key is in the map. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? new HashMap<>() : schemeDate;
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** The listener hears of the selected day at once, then of each new selection. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    /** Shows that day's month (1 to 12) and selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        show(day(new GregorianCalendar(year, month - 1, day)), false);
    }

    void scrollMonth(int delta) {
        show(day(new GregorianCalendar(year, month - 1 + delta, 1)), false);
    }

    void show(Calendar day, boolean isClick) {
        boolean monthChanged = day.getYear() != year || day.getMonth() != month;
        year = day.getYear();
        month = day.getMonth();
        selected = day(new GregorianCalendar(year, month - 1, day.getDay()));
        refresh();
        if (monthChanged && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(selected, isClick);
    }

    private Calendar day(java.util.Calendar c) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DATE));
        day.currentMonth = day.getYear() == year && day.getMonth() == month;
        day.currentDay = c.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                && c.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR);
        return day;
    }

    /** Lays out the month as 6 weeks from the Sunday on or before its 1st. */
    private void refresh() {
        java.util.Calendar c = new GregorianCalendar(year, month - 1, 1);
        c.add(java.util.Calendar.DATE, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 42; i++, c.add(java.util.Calendar.DATE, 1)) items.add(day(c));
        monthView.mItems = items;
        monthView.invalidate();
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub keeps no date range and does not call this method, which the library calls for
         * days outside the range set by setRange.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
