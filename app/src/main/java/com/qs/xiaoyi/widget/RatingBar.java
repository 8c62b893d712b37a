/*
 * Builds a horizontal row of five ImageViews in the constructor and paints each one full or empty
 * through setStar. A tap on star n calls setStar(n) and then the listener with n, but only while
 * the view is enabled. setEnabled also switches each star's clickability. No rating value is
 * stored; the star images are the only state.
 */
package com.qs.xiaoyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qs.xiaoyi.R;

/**
 * Five stars; a tap on a star sets the rating to it while the bar is enabled.
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            // A final copy of the 1-based position, so each click lambda captures its own value
            // from 1 to 5 rather than the loop variable.
            final int count = i + 1;
            star.setOnClickListener(v -> {
                if (isEnabled()) {
                    setStar(count);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(count);
                    }
                }
            });
            addView(star);
        }
        // Every star starts empty.
        setStar(0);
    }

    /**
     * Star i is full when i < starCount, so a fraction fills the next star too: 2.5 fills stars 0,
     * 1 and 2, and 0 fills none.
     */
    public void setStar(float starCount) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < starCount ? R.drawable.star_full : R.drawable.star_empty);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The stars themselves are made unclickable as well, since each child handles its own
        // taps.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(enabled);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
