/*
 * Resizes TabLayout tabs, and with them the indicator drawn under each tab, by reaching the
 * private mTabStrip container through reflection. It then gives every tab view equal weight plus
 * dip margins.
 */
package com.qs.xiaoyi.tool;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class IndicatorTool {

    /**
     * 调整TabLayout指示器长度
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // getDeclaredField searches only the runtime class, so a TabLayout subclass or a library
        // without mTabStrip ends in a printed exception and no change.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout ll_tab = null;
        if (tabStrip != null) {
            tabStrip.setAccessible(true);
            try {
                ll_tab = (LinearLayout) tabStrip.get(tabLayout);
                ll_tab = (LinearLayout) tabStrip.get(tabLayout);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Dip values become pixels through the system display metrics and are truncated; for
        // example, 10 dip at density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        if (ll_tab != null) {
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                // Zero width with weight 1 splits the strip evenly, and the margins then shrink
                // each tab.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);

                child.invalidate();
            }
        }
    }
}
