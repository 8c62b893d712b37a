// Stand-in for Android-PickerView: wheels for the date and time parts that setType picks.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DATE, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String LABELS = "年月日时分秒";
    public boolean[] type = {true, true, true, false, false, false};
    private final OnTimeSelectListener listener;
    private Calendar calendar = Calendar.getInstance();
    private NumberPicker days;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        calendar = (Calendar) date.clone();
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < type.length && i < 6; i++) {
            if (!type[i]) continue;
            int field = FIELDS[i], shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = wheel(field == Calendar.YEAR ? 1900 : calendar.getActualMinimum(field) + shift,
                    field == Calendar.YEAR ? 2100 : calendar.getActualMaximum(field) + shift, calendar.get(field) + shift,
                    LABELS.substring(i, i + 1));
            wheel.setOnValueChangedListener((p, oldVal, newVal) -> set(field, newVal - shift));
            if (field == Calendar.DATE) days = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        }
        return row;
    }

    /** Sets a field, keeping the day inside the month, and refits the day wheel. */
    private void set(int field, int value) {
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, 1);
        calendar.set(field, value);
        if (field == Calendar.DATE) return;
        int max = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DATE, Math.min(day, max));
        if (days == null) return;
        days.setValue(1);
        label(days, max, "日");
        days.setValue(calendar.get(Calendar.DATE));
    }

    @Override
    protected void returnData(View submit) {
        if (listener != null) listener.onTimeSelect(calendar.getTime(), submit);
    }
}
