// Stand-in for Android-PickerView: builds an OptionsPickerView (one level of options).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

@SuppressWarnings("rawtypes")
public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder, OptionsPickerView> {
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(new OptionsPickerView<>(context, listener));
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener l) { view.changeListener = l; return this; }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) { view.label = label1 == null ? "" : label1; return this; }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) { view.cyclic = cyclic1; return this; }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) { view.option = option1; return this; }

    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) { return this; }

    @SuppressWarnings("unchecked")
    public <T> OptionsPickerView<T> build() {
        return view;
    }
}
