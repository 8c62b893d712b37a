/*
 * getItemOffsets opens a title-high gap above every row whose tag differs from the row before, and
 * onDraw fills that gap with the tag. onDrawOver paints the first visible row's tag over the top
 * of the list, so the current group's title stays in view. All three read mDatas by adapter
 * position, so that list must stay in step with the adapter; setmDatas replaces it.
 */
package com.qs.xiaoyi.ui.widget.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Section headers (the index tag) above the first row of each group, the top one kept in view.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> mDatas;
    private final int mTitleHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint();

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // 30dp in pixels: at density 3 the title is 90px high.
        mTitleHeight = (int) (30 * density);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(Color.parseColor("#999999"));
        mBgPaint.setColor(Color.parseColor("#ebebeb"));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    private boolean isGroupStart(int position) {
        // Out-of-range positions, including the -1 of RecyclerView.NO_POSITION, never start a
        // group.
        if (position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()) {
            return false;
        }
        String tag = mDatas.get(position).getSuspensionTag();
        return tag != null && (position == 0 || !tag.equals(mDatas.get(position - 1).getSuspensionTag()));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(position)) {
                // Drawn in the gap getItemOffsets reserved, directly above the row.
                drawTitle(c, parent, child.getTop() - mTitleHeight, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Only a LinearLayoutManager can report the first visible row, hence the check above; at
        // -1 (an empty list) nothing is pinned.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position >= 0 && position < mDatas.size() && mDatas.get(position).getSuspensionTag() != null) {
            drawTitle(c, parent, parent.getPaddingTop(), mDatas.get(position).getSuspensionTag());
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mBgPaint);
        // The text is inset by half the title height and has its baseline at 70% of it: for a 90px
        // title, x is the left padding plus 45 and the baseline is 63px below top.
        c.drawText(tag, parent.getPaddingLeft() + mTitleHeight / 2f, top + mTitleHeight * 0.7f, mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }
}
