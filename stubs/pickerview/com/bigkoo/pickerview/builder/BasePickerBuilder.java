// Stand-in for Android-PickerView: the settings both picker builders share, written to the view they build.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.view.BasePickerView;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B, V>, V extends BasePickerView> {
    protected final V view;

    BasePickerBuilder(V view) {
        this.view = view;
    }

    public B setCancelText(String text) { view.cancelText = text; return (B) this; }

    public B setSubmitText(String text) { view.submitText = text; return (B) this; }

    public B setTitleText(String text) { view.titleText = text; return (B) this; }

    /** Text size (sp) of the submit and cancel buttons. */
    public B setSubCalSize(int size) { view.buttonSize = size; return (B) this; }

    public B setTitleSize(int size) { view.titleSize = size; return (B) this; }

    public B setContentTextSize(int size) { view.contentSize = size; return (B) this; }

    public B setTitleColor(int color) { view.titleColor = color; return (B) this; }

    public B setSubmitColor(int color) { view.submitColor = color; return (B) this; }

    public B setCancelColor(int color) { view.cancelColor = color; return (B) this; }

    public B setTitleBgColor(int color) { view.titleBgColor = color; return (B) this; }

    public B setBgColor(int color) { view.bgColor = color; return (B) this; }

    public B setOutSideCancelable(boolean cancelable) { view.cancelable = cancelable; return (B) this; }

    public B setLineSpacingMultiplier(float multiplier) { return (B) this; }

    public B isCenterLabel(boolean centerLabel) { return (B) this; }

    /** true: a centred dialog; false: a sheet at the bottom. */
    public B isDialog(boolean isDialog) { view.isDialog = isDialog; return (B) this; }
}
