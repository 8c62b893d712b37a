/*
 * Static helpers that build and show MaterialDialogs dialogs and hand the user's answers to small
 * callback interfaces. Each call builds a fresh dialog and shows it at once, and nothing is kept
 * between calls. Every callback is optional: with a null interface the dialog still works but its
 * result is dropped. Input dialogs trim text and reject blank input before calling back, and
 * selector dialogs turn null labels into empty strings.
 */
package com.qs.xiaoyi.manager;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.inter.DefaultDialogInter;
import com.qs.xiaoyi.inter.ForceDialogInter;
import com.qs.xiaoyi.inter.InputDialogInter;
import com.qs.xiaoyi.inter.MultiSelectorDialogInter;
import com.qs.xiaoyi.inter.SingleSelectorDialogInter;

import java.util.ArrayList;

public class DialogManager {

    /**
     * 输入框
     */
    public static void inputDialog(Context context, String title, String hint, String prefill, int minLength, int maxLength, InputDialogInter inter) {
        // Single-line input whose length is bounded by inputRange(minLength, maxLength); the hint
        // and prefilled text come straight from the caller.
        new MaterialDialog.Builder(context)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .inputRange(minLength, maxLength)
                .positiveText(R.string.action_submit)
                .negativeText(R.string.action_cancel)
                .input(hint, prefill, true, (dialog, input) -> {
                    // Blank means null, empty or whitespace only; for example, "   " trims to
                    // length 0. The toast repeats the bounds, so min 2 and max 10 give 请输入2到10个字符.
                    if (input == null || TextUtils.isEmpty(input.toString()) || input.toString().trim().length() == 0) {
                        Toast.makeText(context, "请输入" + minLength + "到" + maxLength + "个字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only trimmed text reaches the callback, so "  Tom " arrives as "Tom".
                    if (inter != null)
                        inter.inputDialogCallBack(input.toString().trim());
                }).show();
    }

    /**
     * Overload without length bounds, tinted with colorAccent throughout and allowing multiple
     * lines.
     */
    public static void inputDialog(Context context, String title, String hint, String prefill, InputDialogInter inter) {
        new MaterialDialog.Builder(context)
                .title(title)
                .titleColor(ContextCompat.getColor(context, R.color.colorAccent))
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .positiveText(R.string.action_submit)
                .negativeText(R.string.action_cancel)
                .negativeColor(ContextCompat.getColor(context, R.color.colorAccent))
                .positiveColor(ContextCompat.getColor(context, R.color.colorAccent))
                .widgetColor(ContextCompat.getColor(context, R.color.colorAccent))
                .input(hint, prefill, true, (dialog, input) -> {
                    // Here blank input is dropped silently, with no toast.
                    if (input == null || TextUtils.isEmpty(input.toString()) || input.toString().trim().length() == 0) {
                        return;
                    }
                    if (inter != null)
                        inter.inputDialogCallBack(input.toString().trim());
                }).show();
    }

    /**
     * 多行输入框
     */
    public static void inputMultiDialog(Context context, String title, String hint, String prefill, int minLength, int maxLength, InputDialogInter inter) {
        // Multi-line variant of the bounded input dialog, with a base_gray widget tint.
        new MaterialDialog.Builder(context)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .inputRange(minLength, maxLength)
                .positiveText(R.string.action_submit)
                .negativeText(R.string.action_cancel)
                .widgetColor(ContextCompat.getColor(context, R.color.base_gray))
                .input(hint, prefill, true, (dialog, input) -> {
                    // Same blank check and bounds toast as the single-line version.
                    if (input == null || TextUtils.isEmpty(input.toString()) || input.toString().trim().length() == 0) {
                        Toast.makeText(context, "请输入" + minLength + "到" + maxLength + "个字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (inter != null)
                        inter.inputDialogCallBack(input.toString().trim());
                }).show();
    }

    /**
     * 多选
     */
    public static void multiSelectorDialog(Context context, String title, ArrayList<String> selectItems, final Integer[] selectIndices, MultiSelectorDialogInter inter) {
        // selectIndices marks the items checked when the dialog opens. In the callback, which and
        // text are parallel arrays of the checked indices and their labels.
        new MaterialDialog.Builder(context)
                .title(title)
                .items(selectItems)
                .itemsCallbackMultiChoice(selectIndices, (dialog, which, text) -> {
                    // With nothing checked, the callback is not invoked.
                    if (text == null || text.length <= 0)
                        return true;
                    ArrayList<String> currentChoice = new ArrayList<>();
                    for (CharSequence cs : text) {
                        // A null label becomes an empty string so the labels stay aligned with the
                        // indices.
                        currentChoice.add(cs == null ? "" : cs.toString().trim());
                    }
                    if (inter != null)
                        inter.multiSelectorDialogCallBack(which, currentChoice);
                    return true;
                })
                .positiveText(R.string.action_submit)
                .negativeText(R.string.action_cancel)
                .show();
    }

    /**
     * 单选
     */
    public static void singleSelectorDialog(Context context, String title, ArrayList<String> selectItems, int selectIndices, SingleSelectorDialogInter inter) {
        // selectIndices is the index of the item checked when the dialog opens.
        new MaterialDialog.Builder(context)
                .title(title)
                .items(selectItems)
                .itemsCallbackSingleChoice(selectIndices, (dialog, itemView, which, text) -> {
                    if (inter != null)
                        inter.singleSelectorDialogCallBack(which, text == null ? "" : text.toString());
                    return true;
                })
                .positiveText(R.string.action_submit)
                .negativeText(R.string.action_cancel)
                .show();
    }

    /**
     * 默认对话框
     */
    public static void defaultDialog(Context context, String title, String positiveText, String negativeText, DefaultDialogInter inter) {
        // Title-only confirm dialog. It is cancelable, so dismissing it with back or an outside
        // touch calls neither confirm nor cancel.
        new MaterialDialog.Builder(context)
                .title(title)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive((dialog, which) -> {
                    if (inter != null)
                        inter.confirm();
                })
                .onNegative((dialog, which) -> {
                    if (inter != null)
                        inter.cancel();
                })
                .cancelable(true)
                .show();
    }

    /**
     * 只能提示
     */
    public static void defaultDialog(Context context, String title, String content) {
        // Message dialog with no buttons, so it closes only by being cancelled.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .cancelable(true)
                .show();
    }

    /**
     * 内容对话框
     */
    public static void defaultDialog(Context context, String title, String content, String positiveText, String negativeText,DefaultDialogInter inter) {
        // Same as the title-only overload plus a content message; a plain dismissal again reaches
        // no callback.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive((dialog, which) -> {
                    if (inter != null)
                        inter.confirm();
                })
                .onNegative((dialog, which) -> {
                    if (inter != null)
                        inter.cancel();
                })
                .cancelable(true)
                .show();
    }

    /**
     * 内容对话框
     */
    public static void forceDialog(Context context, String title, String content, String positiveText,ForceDialogInter inter) {
        // Not cancelable, so back and outside touches are ignored and the positive button is the
        // only way to close it; inter.confirm runs on that press.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .onPositive((dialog, which) -> {
                    if (inter != null)
                        inter.confirm();
                })
                .cancelable(false)
                .show();
    }
}
