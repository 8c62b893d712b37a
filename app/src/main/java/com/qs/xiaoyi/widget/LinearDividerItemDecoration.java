/*
 * Reserves a gap after each child of a RecyclerView and paints the divider drawable into it: below
 * each item when orientation is 1, to its right for any other value. getItemOffsets and onDraw
 * must agree, so both size the gap by the drawable's intrinsic height (vertical) or width
 * (horizontal), and both do nothing until setDivider has given a drawable.
 */
package com.qs.xiaoyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider drawable between the items of a horizontal (0) or vertical (1) list.
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private Drawable divider;

    /**
     * Only the orientation is kept; any value other than 1 is handled as horizontal.
     */
    public LinearDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The divider spans the padded width and starts at the child's bottom edge, filling
            // the gap getItemOffsets reserved: a child ending at 200 with a 2px-high drawable gets
            // bounds from 200 to 202.
            if (orientation == 1) {
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // Horizontal case: the divider starts at the child's right edge and spans the
                // padded height.
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No drawable means no gap, matching onDraw, which then draws nothing.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
