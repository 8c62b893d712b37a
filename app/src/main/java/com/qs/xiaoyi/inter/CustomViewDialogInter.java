/*
 * Confirm and cancel callbacks for a custom-view dialog, each handed a View.
 */
package com.qs.xiaoyi.inter;

import android.view.View;

public interface CustomViewDialogInter {
    void confirm(View view);
    void cancel(View view);
}
