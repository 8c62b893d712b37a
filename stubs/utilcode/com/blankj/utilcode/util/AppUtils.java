// Stand-in for utilcode (com.blankj.utilcode.util): app information.
package com.blankj.utilcode.util;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }
}
