/*
 * Draws the cells of a calendar library's month grid. The constructor colors the two paints,
 * onDrawSelected draws a filled circle for the selected day, and onDrawScheme draws a small dot
 * near the bottom of a cell.
 */
package com.qs.xiaoyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.qs.xiaoyi.R;

/**
 * Month of the course calendar: the selected day on a filled circle, and a dot under each day that
 * has classes.
 */
public class CustomMonthView extends MonthView {

    public CustomMonthView(Context context) {
        super(context);
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mSchemePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centred in the cell with a radius of 40% of the shorter side. For a cell
        // 100 wide and 80 high at x=0, y=0, the centre is (50, 40) and the radius is 32.
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The dot sits one sixth of the cell height above the cell's bottom, with a radius of one
        // fourteenth of the height. For an 84-pixel-high cell, its centre is at y+70 and its
        // radius is 6.
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f, mItemHeight / 14f, mSchemePaint);
    }
}
