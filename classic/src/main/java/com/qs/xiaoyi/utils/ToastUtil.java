/*
 * Shows a short or a long toast with the given text, using the App instance as its context so
 * callers need no Context of their own.
 */
package com.qs.xiaoyi.utils;

import android.widget.Toast;

import com.qs.xiaoyi.base.App;

public class ToastUtil {

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
