// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder): the settings both picker builders share.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions options = new PickerOptions();

    BasePickerBuilder(Context context) {
        options.context = context;
    }

    public B setCancelText(String text) {
        options.textContentCancel = text;
        return (B) this;
    }

    public B setSubmitText(String text) {
        options.textContentConfirm = text;
        return (B) this;
    }

    public B setTitleText(String text) {
        options.textContentTitle = text;
        return (B) this;
    }

    /** Text size (sp) of the submit and cancel buttons. */
    public B setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return (B) this;
    }

    public B setTitleSize(int size) {
        options.textSizeTitle = size;
        return (B) this;
    }

    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return (B) this;
    }

    public B setTitleColor(int color) {
        options.textColorTitle = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        options.textColorConfirm = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        options.textColorCancel = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        options.bgColorWheel = color;
        return (B) this;
    }

    /** Whether a touch outside the picker closes it. */
    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return (B) this;
    }

    public B isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return (B) this;
    }

    /** true: a centred dialog; false: a sheet at the bottom of the screen. */
    public B isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return (B) this;
    }
}
