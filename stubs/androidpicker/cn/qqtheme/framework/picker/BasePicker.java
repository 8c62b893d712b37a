// Stand-in for AndroidPicker (cn.qqtheme.framework): the pickers' common bottom dialog with a cancel / title / submit bar.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.widget.WheelView;

/**
 * Shows the subclass's wheels in a dialog at the bottom of the screen; submit hands the picked
 * value to the subclass, cancel just closes. Sizes are in dp (heights) and sp (text).
 */
public abstract class BasePicker {
    protected final Activity activity;
    private CharSequence titleText = "", cancelText = "取消", submitText = "确定";
    private int topBackgroundColor = 0xFFFFFFFF, topHeight = 40, topLineColor = 0xFFDDDDDD, topLineHeight = 1;
    private int titleTextColor = 0xFF333333, titleTextSize = 16;
    private int cancelTextColor = 0xFF333333, cancelTextSize = 16, submitTextColor = 0xFF333333, submitTextSize = 16;
    private int backgroundColor = 0xFFFFFFFF, topPadding;
    private boolean canceledOnTouchOutside = true;
    protected int textColorFocus = 0xFF333333, textColorNormal = 0xFF999999;
    protected WheelView.DividerConfig dividerConfig;

    protected BasePicker(Activity activity) {
        this.activity = activity;
    }

    /** The wheels, built on each show(). */
    protected abstract View makeCenterView();

    /** Called with the dialog's submit button. */
    protected abstract void onSubmit();

    public void setCanceledOnTouchOutside(boolean canceled) { canceledOnTouchOutside = canceled; }
    public void setTitleText(CharSequence text) { titleText = text; }
    public void setCancelText(CharSequence text) { cancelText = text; }
    public void setSubmitText(CharSequence text) { submitText = text; }
    public void setTopBackgroundColor(int color) { topBackgroundColor = color; }
    public void setTopHeight(int dp) { topHeight = dp; }
    public void setTopLineColor(int color) { topLineColor = color; }
    public void setTopLineHeight(int dp) { topLineHeight = dp; }
    public void setTopPadding(int px) { topPadding = px; }
    public void setTitleTextColor(int color) { titleTextColor = color; }
    public void setTitleTextSize(int sp) { titleTextSize = sp; }
    public void setCancelTextColor(int color) { cancelTextColor = color; }
    public void setCancelTextSize(int sp) { cancelTextSize = sp; }
    public void setSubmitTextColor(int color) { submitTextColor = color; }
    public void setSubmitTextSize(int sp) { submitTextSize = sp; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setDividerConfig(WheelView.DividerConfig config) { dividerConfig = config; }

    public void setTextColor(int focusColor, int normalColor) {
        textColorFocus = focusColor;
        textColorNormal = normalColor;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        top.addView(text(cancelText, cancelTextColor, cancelTextSize, v -> dialog.dismiss()));
        TextView title = text(titleText, titleTextColor, titleTextSize, null);
        title.setGravity(Gravity.CENTER);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(text(submitText, submitTextColor, submitTextSize, v -> {
            dialog.dismiss();
            onSubmit();
        }));
        root.addView(top, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.toPx(activity, topHeight));
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, ConvertUtils.toPx(activity, topLineHeight)));

        View center = makeCenterView();
        center.setPadding(0, topPadding, 0, topPadding);
        root.addView(center, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView text(CharSequence s, int color, int sp, View.OnClickListener click) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        int pad = ConvertUtils.toPx(activity, 15);
        tv.setPadding(pad, 0, pad, 0);
        if (click != null) tv.setOnClickListener(click);
        return tv;
    }
}
