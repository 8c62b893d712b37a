// Stand-in for the WheelView library (com.wx.wheelview): a list of items with one selected row.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Shows the adapter's items, wheelSize rows high; a tap selects a row, which is drawn in the
 * style's selected colours. The selection may be set before the data and is kept inside it.
 */
public class WheelView<T> extends ListView {
    public enum Skin { Holo }

    /** Colours of the rows (text), the selected row (text) and the selected row's band. */
    public static class WheelViewStyle {
        public int textColor = 0xFF999999;
        public int selectedTextColor = 0xFF333333;
        public int holoBorderColor = 0xFFEBEBEB;
    }

    private BaseWheelAdapter<T> mWheelAdapter;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin = Skin.Holo;
    private int mWheelSize = 3;
    private int mSelection;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        setAdapter(new BaseAdapter() {
            @Override public int getCount() { return adapter.getCount(); }
            @Override public Object getItem(int position) { return adapter.getItem(position); }
            @Override public long getItemId(int position) { return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = adapter.getView(position, convertView, parent);
                boolean selected = position == mSelection;
                row.setBackgroundColor(selected ? mStyle.holoBorderColor : 0);
                if (row instanceof TextView) {
                    ((TextView) row).setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
                }
                return row;
            }
        });
    }

    public void setWheelData(List<T> data) {
        mWheelAdapter.setData(data);
        setSelection(mSelection);
    }

    public void setSkin(Skin skin) {
        // The skin is only stored and never read here, unlike the library, where the skin changes
        // how the selected row is drawn.
        mSkin = skin;
    }

    public void setWheelSize(int size) {
        mWheelSize = size;
        requestLayout();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        invalidateViews();
    }

    /** Selects the row and scrolls it to the middle of the visible rows. */
    @Override
    public void setSelection(int position) {
        int count = mWheelAdapter == null ? 0 : mWheelAdapter.getCount();
        mSelection = count == 0 ? position : Math.max(0, Math.min(position, count - 1));
        if (count > 0) {
            super.setSelection(Math.max(0, mSelection - mWheelSize / 2));
            invalidateViews();
        }
    }

    /** The selected item, or null without data. */
    public T getSelectionItem() {
        if (mWheelAdapter == null || mWheelAdapter.getCount() == 0) return null;
        return mWheelAdapter.getItem(mSelection);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getAdapter() != null && getAdapter().getCount() > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            View row = getAdapter().getView(0, null, this);
            row.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            setMeasuredDimension(getMeasuredWidth(), row.getMeasuredHeight() * mWheelSize + getDividerHeight() * (mWheelSize - 1));
        }
    }
}
