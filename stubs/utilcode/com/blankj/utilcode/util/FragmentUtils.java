// Stand-in for utilcode: support fragment transactions.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentUtils {
    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    public static void show(Fragment fragment) {
        if (fragment.getFragmentManager() != null) fragment.getFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static void hide(Fragment fragment) {
        if (fragment.getFragmentManager() != null) fragment.getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
