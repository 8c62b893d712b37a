// Stand-in for CalendarView (com.haibin.calendarview): a month calendar with weekday header, scheme marks, day clicks and month swipes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private int year;
    private int month;
    Calendar selected;
    Map<String, Calendar> schemes = new HashMap<>();
    private MonthView monthView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            week.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        selected = day(year, month, now.get(java.util.Calendar.DATE));
        setMonthView(MonthView.class);
    }

    /** Draws the days with an instance of this MonthView subclass (made with its (Context) constructor). */
    public void setMonthView(Class<?> cls) {
        MonthView view;
        try {
            view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + cls, e);
        }
        if (monthView != null) removeView(monthView);
        monthView = view;
        view.mDelegate = this;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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

    /** Shows the month of that day (month 1 to 12) and selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        show(day(year, month, day), false);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    void scrollMonth(int delta) {
        java.util.Calendar c = new GregorianCalendar(year, month - 1 + delta, 1);
        show(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, 1), false);
    }

    void onDayClicked(Calendar calendar) {
        show(day(calendar.getYear(), calendar.getMonth(), calendar.getDay()), true);
    }

    private void show(Calendar select, boolean isClick) {
        boolean monthChanged = select.getYear() != year || select.getMonth() != month;
        year = select.getYear();
        month = select.getMonth();
        selected = select;
        refresh();
        if (monthChanged && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(select, isClick);
    }

    private Calendar day(int year, int month, int day) {
        java.util.Calendar c = new GregorianCalendar(year, month - 1, day);
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar result = new Calendar();
        result.setYear(c.get(java.util.Calendar.YEAR));
        result.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        result.setDay(c.get(java.util.Calendar.DATE));
        result.setCurrentMonth(result.getYear() == this.year && result.getMonth() == this.month);
        result.setCurrentDay(c.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                && c.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR));
        return result;
    }

    /** Lays out the shown month as 6 weeks starting on the Sunday on or before its 1st. */
    private void refresh() {
        java.util.Calendar first = new GregorianCalendar(year, month - 1, 1);
        int start = 1 - (first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY);
        List<Calendar> items = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) items.add(day(year, month, start + i));
        selected.setCurrentMonth(selected.getYear() == year && selected.getMonth() == month);
        monthView.mItems = items;
        monthView.invalidate();
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
