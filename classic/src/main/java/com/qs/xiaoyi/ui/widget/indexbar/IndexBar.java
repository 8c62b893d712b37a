/*
 * Draws the index letters evenly down its height and maps each touch to a letter. The letter is
 * shown in an optional hint view, and a LinearLayoutManager scrolls to the first entry carrying
 * that tag. The list given to setmSourceDatas is converted, tagged and sorted by
 * IndexBarDataHelperImpl. With setNeedRealIndex(true), the letters are replaced by the tags
 * actually present. Until both the layout manager and the data are set, touches only update the
 * hint.
 */
package com.qs.xiaoyi.ui.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical A-Z index: touching a letter shows it in the hint view and scrolls the list to the
 * first entry with that tag. setmSourceDatas sorts the given list in place.
 */
public class IndexBar extends View {

    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * A mutable copy of INDEX, since getSortedIndexDatas clears and refills it.
     */
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX));
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private final IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        // Sorting happens in place on the caller's list. setNeedRealIndex must be called before
        // this method for the real tags to replace the letters.
        mDataHelper.sortSourceDatas(sourceDatas);
        if (isNeedRealIndex) {
            mDataHelper.getSortedIndexDatas(sourceDatas, mIndexDatas);
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each letter gets an equal slot of the padded height and is drawn with its baseline at
        // 80% of the slot.
        float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, getPaddingTop() + gap * (i + 0.8f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return false;
        }
        // Slot under the finger: with 540px of padded height and 27 letters each slot is 20px, so
        // y=45 gives 45*27/540 = 2.25, which truncates to 2, the letter C.
        int i = (int) ((event.getY() - getPaddingTop()) * mIndexDatas.size()
                / (getHeight() - getPaddingTop() - getPaddingBottom()));
        // Clamped because a drag may leave the view above or below.
        i = Math.max(0, Math.min(mIndexDatas.size() - 1, i));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String tag = mIndexDatas.get(i);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                scrollTo(tag);
                break;
            // Up, cancel and every other action hide the hint; the list stays where the last down
            // or move left it.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                break;
        }
        return true;
    }

    private void scrollTo(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // Linear search for the first match, which on the sorted list is the group's first row; a
        // tag with no entries leaves the list where it is.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
