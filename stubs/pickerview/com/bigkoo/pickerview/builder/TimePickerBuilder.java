// Stand-in for Android-PickerView: builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder, TimePickerView> {
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(new TimePickerView(context, listener));
    }

    /** Which of year, month, day, hours, minutes, seconds get a wheel. */
    public TimePickerBuilder setType(boolean[] type) { view.type = type; return this; }

    public TimePickerBuilder setDate(Calendar date) { view.setDate(date); return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { view.cyclic = cyclic; return this; }

    public TimePickerView build() {
        return view;
    }
}
