// Stand-in for Android-PickerView (com.bigkoo.pickerview.view): wheels for the date and time parts chosen by setType.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DATE, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar calendar;

    public TimePickerView(PickerOptions options) {
        super(options);
        calendar = (Calendar) (options.date == null ? Calendar.getInstance() : options.date).clone();
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (i >= mPickerOptions.type.length || !mPickerOptions.type[i]) continue;
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            int min = field == Calendar.YEAR ? 1900 : calendar.getActualMinimum(field) + shift;
            int max = field == Calendar.YEAR ? 2100 : calendar.getActualMaximum(field) + shift;
            NumberPicker wheel = wheel(context, min, max, calendar.get(field) + shift, LABELS[i]);
            wheel.setOnValueChangedListener((p, oldVal, newVal) -> set(field, newVal - shift));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    /** Sets a field, keeping the day within the month, and refits the day wheel. */
    private void set(int field, int value) {
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, 1);
        calendar.set(field, value);
        if (field != Calendar.DATE) calendar.set(Calendar.DATE, Math.min(day, calendar.getActualMaximum(Calendar.DATE)));
        NumberPicker days = wheels[2];
        if (days != null && field != Calendar.DATE) {
            days.setValue(1);
            days.setDisplayedValues(null);
            days.setMaxValue(calendar.getActualMaximum(Calendar.DATE));
            String[] shown = new String[days.getMaxValue()];
            for (int i = 0; i < shown.length; i++) shown[i] = (i + 1) + LABELS[2];
            days.setDisplayedValues(shown);
            days.setValue(calendar.get(Calendar.DATE));
        }
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), submit);
    }
}
