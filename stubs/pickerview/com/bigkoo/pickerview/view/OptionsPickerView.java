// Stand-in for Android-PickerView (com.bigkoo.pickerview.view): one wheel over the options given to setPicker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        items = options1Items == null ? new ArrayList<>() : options1Items;
    }

    @Override
    protected View createContent(Context context) {
        if (items.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setPadding(0, 48, 0, 48);
            empty.setGravity(android.view.Gravity.CENTER);
            empty.setText("暂无数据");
            return empty;
        }
        wheel = wheel(context, 0, items.size() - 1, mPickerOptions.option1, "");
        String[] shown = new String[items.size()];
        for (int i = 0; i < shown.length; i++) shown[i] = items.get(i) + mPickerOptions.label1;
        wheel.setDisplayedValues(shown);
        wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (mPickerOptions.optionsSelectChangeListener != null) {
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        return wheel;
    }

    /** Reports the chosen index; with no options there is nothing to report. */
    @Override
    protected void returnData(View submit) {
        if (wheel != null && mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
        }
    }
}
