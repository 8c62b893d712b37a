// Stand-in for MagicIndicator: keeps an indicator in step with a ViewPager.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public final class ViewPagerHelper {
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        // Scroll-state changes are not forwarded here, unlike the library's helper.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
