// Stand-in for MagicIndicator: the mark drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library passes position data and pixel offsets instead.
 */
public interface IPagerIndicator {
    /** Follows the laid-out titles: at position, moved positionOffset towards the next one. */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
