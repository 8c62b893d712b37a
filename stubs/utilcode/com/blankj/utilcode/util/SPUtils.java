// Stand-in for utilcode: key-value store on the app's SharedPreferences.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private final SharedPreferences sp = Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);

    public static SPUtils getInstance() {
        return new SPUtils();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The stored string, or "" for a missing key. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
