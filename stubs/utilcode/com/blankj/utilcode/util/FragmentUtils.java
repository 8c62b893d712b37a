// Stand-in for utilcode (com.blankj.utilcode.util): support fragment transactions.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    public static void show(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static void hide(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
