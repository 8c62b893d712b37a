package com.qs.xiaoyi.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.qs.xiaoyi.R;

/**
 * Action sheet: a full-width dialog at the bottom of the screen.
 */
public class DialogFromBottom extends Dialog {

    public DialogFromBottom(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
