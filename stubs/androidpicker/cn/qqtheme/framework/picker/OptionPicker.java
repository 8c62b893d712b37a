// Stand-in for AndroidPicker (cn.qqtheme.framework): picks one string of a list.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/** One wheel over the items; submit reports the picked index and item. */
public class OptionPicker extends BasePicker {
    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final List<String> items;
    private int selectedIndex;
    private boolean cycleDisable;
    private OnOptionPickListener listener;
    private NumberPicker wheel;
    private List<String> shown;

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void setCycleDisable(boolean disable) {
        cycleDisable = disable;
    }

    /** Selects the item equal to the given one; an item not in the list changes nothing. */
    public void setSelectedItem(String item) {
        int i = items.indexOf(item);
        if (i >= 0) selectedIndex = i;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        shown = new ArrayList<>(items);
        if (shown.isEmpty()) {
            wheel = null;
            TextView empty = new TextView(activity);
            empty.setText("暂无可选项");
            empty.setTextColor(textColorNormal);
            empty.setGravity(Gravity.CENTER);
            empty.setMinHeight(ConvertUtils.toPx(activity, 120));
            return empty;
        }
        // Uses the platform NumberPicker as the wheel, whereas the library draws its own WheelView
        // with the divider and text settings it is given.
        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.size() - 1);
        wheel.setDisplayedValues(shown.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selectedIndex, shown.size() - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (wheel == null) return;
        selectedIndex = wheel.getValue();
        if (listener != null) listener.onOptionPicked(selectedIndex, shown.get(selectedIndex));
    }
}
