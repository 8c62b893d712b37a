// Stand-in for utilcode: app information.
package com.blankj.utilcode.util;

public final class AppUtils {
    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }
}
