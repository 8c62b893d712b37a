// Stand-in for utilcode: external storage state.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class SDCardUtils {
    public static boolean isSDCardEnableByEnvironment() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
