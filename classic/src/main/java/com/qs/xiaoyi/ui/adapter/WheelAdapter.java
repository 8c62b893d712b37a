/*
 * Supplies the strings in the inherited list to a wheel picker, one row per item. Each row is
 * inflated from the item_date layout, and its TextView is cached in a ViewHolder tag so recycled
 * rows skip the lookup.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class WheelAdapter extends BaseWheelAdapter<String> {
    private Context mContext;
    public WheelAdapter(Context context){
        this.mContext=context;
    }
    @Override
    protected View bindView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored as the tag. Otherwise the holder that was stored earlier is reused.
        if (convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_date,null);
            viewHolder.tvDate=(TextView)convertView.findViewById(R.id.tv_date);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        viewHolder.tvDate.setText(mList.get(position));
        return convertView;
    }

    static class ViewHolder{
        TextView tvDate;
    }
}
