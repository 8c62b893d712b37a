// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder): builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    /** Units shown after the options of each level; only the first level has a wheel here. */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.label1 = label1 == null ? "" : label1;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic = cyclic1;
        return this;
    }

    /** The option selected first (first level). */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        options.restoreItem = restoreItem;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
