/*
 * Builds a cancelable loading dialog that uses the dialog style and the common_loading layout.
 * Callers create a Builder with a Context, may change cancelability, then call build() or show().
 * The builder's flags are copied onto the dialog in its constructor.
 */
package com.qs.xiaoyi.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.qs.xiaoyi.R;

public class CommonDialog extends Dialog {
    private Builder mBuilder;

    /**
     * Cancel flags are applied here, before onCreate inflates the layout, so they already hold the
     * first time the dialog is shown.
     */
    private CommonDialog(Builder builder) {
        super(builder.mContext, R.style.dialog);
        mBuilder = builder;
        setCancelable(mBuilder.mCancelable);
        setCanceledOnTouchOutside(mBuilder.mCanceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_loading);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {
        private Context mContext;
        private int mDelay = 80;
        private boolean mCancelable = true;//是否能手动取消
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * One call sets both back-press and outside-touch cancelling, so the two flags always
         * match; if it is never called, both stay true.
         */
        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            mCanceledOnTouchOutside = cancelable;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }

        /**
         * Returns the dialog already showing, so the caller keeps a handle to dismiss it.
         */
        public CommonDialog show() {
            CommonDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
