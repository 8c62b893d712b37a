/*
 * Fills reusable row layouts found by fixed view ids: label rows with an optional icon, left and
 * right text and an arrow, and edit rows with a title and an input field. Each method looks its
 * views up inside the given LinearLayout, so the layout must contain those ids; a missing one
 * makes findViewById return null and the call throw. Gravity and divider overloads first run a
 * base variant, then adjust the same views.
 */
package com.qs.xiaoyi.tool;

import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.xiaoyi.R;

public class ItemTool {

    /**
     * srcRes 0 hides the icon, since no resource has id 0. The right view is forced visible and
     * given only a hint, so it shows hint text until a caller sets real text, for example through
     * getTextViewText.
     */
    public static void initLinearBaseMagic(LinearLayout linearLayout, int srcRes, String name, String hint, boolean isArrow) {
        ImageView iv_icon = linearLayout.findViewById(R.id.iv_icon);
        TextView tv_left = linearLayout.findViewById(R.id.tv_left);
        TextView tv_right = linearLayout.findViewById(R.id.tv_right);
        ImageView iv_arrow = linearLayout.findViewById(R.id.iv_arrow);

        if(srcRes == 0){
            iv_icon.setVisibility(View.GONE);
        }else {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(srcRes);
        }

        tv_left.setText(name);

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setHint(hint);

        iv_arrow.setVisibility(isArrow ? View.VISIBLE : View.GONE);
    }

    /**
     * Swaps roles compared with initLinearBaseMagic: name goes into the left view as a hint and
     * hint goes into the right view as real text. The right view's visibility is left as the
     * layout sets it.
     */
    public static void initLinearBaseMagicForLeftGray(LinearLayout linearLayout, int srcRes, String name, String hint, boolean isArrow) {
        ImageView iv_icon = linearLayout.findViewById(R.id.iv_icon);
        TextView tv_left = linearLayout.findViewById(R.id.tv_left);
        TextView tv_right = linearLayout.findViewById(R.id.tv_right);
        ImageView iv_arrow = linearLayout.findViewById(R.id.iv_arrow);

        if(srcRes == 0){
            iv_icon.setVisibility(View.GONE);
        }else {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(srcRes);
        }

        tv_left.setHint(name);
        tv_right.setText(hint);
        iv_arrow.setVisibility(isArrow ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs the left-hint base variant, then sets the right text's gravity, for example Gravity.END
     * to align it to the trailing edge.
     */
    public static void initLinearBaseMagicForLeftGray(LinearLayout linearLayout, int srcRes, String name, String hint, int gravity, boolean isArrow) {
        ItemTool.initLinearBaseMagicForLeftGray(linearLayout, srcRes, name, hint, isArrow);
        TextView tv_right = linearLayout.findViewById(R.id.tv_right);
        tv_right.setGravity(gravity);
    }

    /**
     * Same as the left-hint gravity overload but built on initLinearBaseMagic, so the right view
     * still holds only a hint.
     */
    public static void initLinearBaseMagic(LinearLayout linearLayout, int srcRes, String name, String hint, int gravity, boolean isArrow) {
        ItemTool.initLinearBaseMagic(linearLayout, srcRes, name, hint, isArrow);
        TextView tv_right = linearLayout.findViewById(R.id.tv_right);
        tv_right.setGravity(gravity);
    }

    /**
     * Replaces the icon, left label and arrow layout params with wrap-content params carrying the
     * given gravities, which drops any margins or weights set in XML. The icon and label share one
     * params object, so a later change to it affects both. Below API level 23 the icon and arrow
     * keep their XML params and only the label changes. Here the right view gets real text, not a
     * hint.
     */
    public static void initLinearBaseMagic(LinearLayout linearLayout, int srcRes, String name, int gravityLeft, String hint,
                                           int gravityRight, boolean isArrow) {
        ImageView iv_icon = linearLayout.findViewById(R.id.iv_icon);
        TextView tv_left = linearLayout.findViewById(R.id.tv_left);
        TextView tv_right = linearLayout.findViewById(R.id.tv_right);
        ImageView iv_arrow = linearLayout.findViewById(R.id.iv_arrow);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = gravityLeft;

        if(srcRes == 0){
            iv_icon.setVisibility(View.GONE);
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                iv_icon.setLayoutParams(params);
            }
            iv_icon.setVisibility(View.VISIBLE);

            iv_icon.setImageResource(srcRes);
        }

        tv_left.setText(name);
        tv_left.setLayoutParams(params);


        tv_right.setText(hint);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity = gravityRight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            iv_arrow.setLayoutParams(params2);
        }
        iv_arrow.setVisibility(isArrow ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs a view_line id in the layout; the line is toggled before the row is filled.
     */
    public static void initLinearBaseMagic(LinearLayout linearLayout, int srcRes, String name, int gravityLeft, String hint,
                                           int gravityRight, boolean isArrow, boolean showLine) {
        View viewLine = linearLayout.findViewById(R.id.view_line);
        viewLine.setVisibility(showLine ? View.VISIBLE : View.GONE);

        ItemTool.initLinearBaseMagic(linearLayout, srcRes, name, gravityLeft, hint, gravityRight, isArrow);
    }

    /**
     * editMode is an InputType flag set, for example InputType.TYPE_CLASS_NUMBER, and is applied
     * before the text is set.
     */
    public static void initEditInput(LinearLayout linearLayout, String name, String hint, String string, int editMode) {
        TextView tv_et_title = linearLayout.findViewById(R.id.tv_et_title);
        EditText et_content = linearLayout.findViewById(R.id.et_content);

        tv_et_title.setText(name);
        et_content.setInputType(editMode);
        et_content.setText(string);
        et_content.setHint(hint);
    }

    /**
     * A null hint keeps whatever hint the layout already has; et_content must be a
     * TextInputEditText or the cast fails.
     */
    public static void initEditInputForLeftGray(LinearLayout linearLayout, String name, String hint, int editMode) {
        TextView tv_et_title = linearLayout.findViewById(R.id.tv_et_title);
        TextInputEditText et_content = linearLayout.findViewById(R.id.et_content);

        tv_et_title.setHint(name);
        et_content.setInputType(editMode);
        if(hint != null)
            et_content.setHint(hint);
    }

    /**
     * A null string keeps the field's current text.
     */
    public static void initEditInputForLeftGray(LinearLayout linearLayout, String name, String hint, String string, int editMode) {
        TextView tv_et_title = linearLayout.findViewById(R.id.tv_et_title);
        TextInputEditText et_content = linearLayout.findViewById(R.id.et_content);

        tv_et_title.setHint(name);
        if(string != null)
            et_content.setText(string);
        et_content.setInputType(editMode);
        et_content.setHint(hint);
    }

    public static void initEditInput(LinearLayout linearLayout, String name, String hint, String string, int editMode, boolean enable) {
        TextView tv_et_title = linearLayout.findViewById(R.id.tv_et_title);
        TextInputEditText et_content = linearLayout.findViewById(R.id.et_content);

        tv_et_title.setText(name);
        et_content.setInputType(editMode);
        et_content.setText(string);

        et_content.setHint(hint);


        // Disabling also clears both focus flags, so the field cannot take focus by touch or key;
        // the other branch restores focusability and takes focus at once.
        if (!enable) {
            et_content.setEnabled(false);
            et_content.setFocusable(false);
            et_content.setFocusableInTouchMode(false);
        }else {
            et_content.setFocusableInTouchMode(true);
            et_content.setFocusable(true);
            et_content.requestFocus();
        }
    }

    /**
     * Returns the input field so callers can read what was typed.
     */
    public static TextInputEditText getEditInputText(LinearLayout linearLayout){
        TextInputEditText et_content = linearLayout.findViewById(R.id.et_content);
        return et_content;
    }

    public static TextView getTextViewText(LinearLayout linearLayout){
        TextView tv_right = linearLayout.findViewById(R.id.tv_right);
        return tv_right;
    }

    /**
     * Password rows use the et_edit id rather than et_content.
     */
    public static void initPasswordInput(LinearLayout linearLayout, String hint) {
        EditText et_edit = linearLayout.findViewById(R.id.et_edit);
        et_edit.setHint(hint);
    }
}
