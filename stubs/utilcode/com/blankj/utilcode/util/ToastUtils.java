// Stand-in for utilcode: toasts from any thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // Unlike the library, this stub does not cancel an earlier toast before showing a new one.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
