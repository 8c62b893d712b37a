// Stand-in for Android-PickerView: one wheel over the options given to setPicker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public OnOptionsSelectChangeListener changeListener;
    public String label = "";
    public int option;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        items = options1Items == null ? new ArrayList<>() : options1Items;
    }

    @Override
    protected View createContent() {
        if (items.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("暂无数据");
            empty.setPadding(48, 48, 48, 48);
            return empty;
        }
        wheel = wheel(0, items.size() - 1, option, "");
        String[] shown = new String[items.size()];
        // Each item is shown as its toString() followed by the label. The library's wheel instead
        // shows getPickerViewText() for items that implement IPickerViewData.
        for (int i = 0; i < shown.length; i++) shown[i] = items.get(i) + label;
        wheel.setDisplayedValues(shown);
        wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (changeListener != null) changeListener.onOptionsSelectChanged(newVal, 0, 0);
        });
        return wheel;
    }

    /** Reports the chosen index; with no options there is nothing to report. */
    @Override
    protected void returnData(View submit) {
        if (wheel != null && listener != null) listener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
    }
}
