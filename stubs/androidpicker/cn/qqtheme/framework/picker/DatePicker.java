// Stand-in for AndroidPicker (cn.qqtheme.framework): picks a year, month and day within a range.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/** Three wheels (year, month, day) kept inside the range; submit reports "yyyy", "MM", "dd". */
public class DatePicker extends BasePicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int[] start = {1900, 1, 1}, end = {2100, 12, 31}, selected;
    private String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    private boolean useWeight = true, resetWhileWheel = true;
    private OnYearMonthDayPickListener listener;
    private NumberPicker year, month, day;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * Stored but never read in this stub: changing the year or month keeps the month and day,
     * clamped to the new range. In AndroidPicker, with this flag on, wheeling the year or month
     * resets the lower wheels to their first item.
     */
    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        year = wheel(row, yearLabel);
        month = wheel(row, monthLabel);
        day = wheel(row, dayLabel);
        int[] s = selected != null ? selected : start;
        year.setMinValue(start[0]);
        year.setMaxValue(end[0]);
        year.setValue(s[0]);
        month.setValue(s[1]);
        day.setValue(s[2]);
        NumberPicker.OnValueChangeListener update = (picker, oldVal, newVal) -> updateRanges(month.getValue(), day.getValue());
        year.setOnValueChangedListener(update);
        month.setOnValueChangedListener(update);
        updateRanges(s[1], s[2]);
        return row;
    }

    /** Limits month and day to the range and to the month's length, keeping the wanted values where they fit. */
    private void updateRanges(int wantMonth, int wantDay) {
        int y = year.getValue();
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setMinValue(y == start[0] ? start[1] : 1);
        month.setMaxValue(y == end[0] ? end[1] : 12);
        month.setValue(Math.max(month.getMinValue(), Math.min(wantMonth, month.getMaxValue())));
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setMinValue(y == start[0] && m == start[1] ? start[2] : 1);
        day.setMaxValue(y == end[0] && m == end[1] ? Math.min(end[2], last) : last);
        day.setValue(Math.max(day.getMinValue(), Math.min(wantDay, day.getMaxValue())));
    }

    private NumberPicker wheel(LinearLayout row, String label) {
        NumberPicker p = new NumberPicker(activity);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setFormatter(v -> (v < 10 ? "0" + v : String.valueOf(v)) + label);
        p.setMinValue(1);
        p.setMaxValue(31);
        row.addView(p, useWeight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return p;
    }

    @Override
    protected void onSubmit() {
        if (listener == null) return;
        int m = month.getValue(), d = day.getValue();
        listener.onDatePicked(String.valueOf(year.getValue()), (m < 10 ? "0" : "") + m, (d < 10 ? "0" : "") + d);
    }
}
