// Stand-in for the WheelView library (com.wx.wheelview): adapter base over a list of items.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** Subclasses build each row in bindView from mList. */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();

    /** Replaces the items (the WheelView hands its data over here). */
    public void setData(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }
}
