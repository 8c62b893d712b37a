// Stand-in for CalendarView: draws one month as 6 weeks of 7 days; a subclass overrides the draw hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's MonthView is abstract, with onDrawSelected, onDrawScheme and onDrawText abstract;
 * here they draw defaults, so MonthView itself can be shown.
 */
public class MonthView extends View {
    /** The 42 days shown, row by row from a Sunday. */
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth, mItemHeight;
    /** Baseline of the day number from the top of its cell. */
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = paint(0xFF333333), mOtherMonthTextPaint = paint(0xFFBBBBBB),
            mCurDayTextPaint = paint(0xFFE53935), mSelectTextPaint = paint(0xFFFFFFFF),
            mSelectedPaint = paint(0xFF4CAF50), mSchemePaint = paint(0xFFFF9800);
    CalendarView mDelegate;
    private final GestureDetector gestures;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (46 * density);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint}) {
            p.setTextSize(15 * density);
            p.setTextAlign(Paint.Align.CENTER);
        }
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = (int) (e.getY() / mItemHeight) * 7 + (int) (e.getX() / Math.max(1, mItemWidth));
                if (index >= 0 && index < mItems.size()) mDelegate.show(mItems.get(index), true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) < Math.abs(vy)) return false;
                mDelegate.scrollMonth(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }

    protected boolean isSelected(Calendar calendar) {
        return calendar.equals(mDelegate.selected);
    }

    /** true when setSchemeDate's map marks the day. */
    protected boolean hasScheme(Calendar calendar) {
        return mDelegate.schemes.containsKey(calendar.toString());
    }

    /** Runs before each draw, once the sizes are set. */
    protected void onPreviewHook() {
    }

    /** The selected day's background in the cell at x, y; true lets onDrawScheme draw as well. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return true;
    }

    /** The mark of a scheme day in the cell at x, y. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 7 / 8f, mItemHeight / 16f, mSchemePaint);
    }

    /** The day number in the cell at x, y. */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint p = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mTextBaseLine = mItemHeight / 2f - (mCurMonthTextPaint.ascent() + mCurMonthTextPaint.descent()) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = i % 7 * mItemWidth, y = i / 7 * mItemHeight;
            boolean scheme = hasScheme(c), selected = isSelected(c);
            if (selected ? onDrawSelected(canvas, c, x, y, scheme) && scheme : scheme) onDrawScheme(canvas, c, x, y);
            onDrawText(canvas, c, x, y, scheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
