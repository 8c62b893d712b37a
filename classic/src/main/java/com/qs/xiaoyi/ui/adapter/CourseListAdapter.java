/*
 * Fills calendar rows with a lesson's start-to-end time, its name and an institution name, then
 * colors the three texts by the entry's hasshowatt value. A value of 1 picks color_220, color_204
 * and color_221; any other value, and a null entry, picks colorAccent, color_51 and color_153.
 * Both branches set all three colors, so a recycled row never keeps the previous row's colors.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.CourseCalendarBean;
import com.qs.xiaoyi.utils.DateUtil;

import java.util.List;

public class CourseListAdapter extends BaseAdapter<CourseCalendarBean.CourseListUtilListEntity.ListEntity, CourseListAdapter.ViewHolder> {

    public CourseListAdapter(Context context, List<CourseCalendarBean.CourseListUtilListEntity.ListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_course_table, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(final ViewHolder holder, CourseCalendarBean.CourseListUtilListEntity.ListEntity listEntity, final int position) {
        // A null entry leaves the texts as the recycled holder had them; only the colors below are
        // reset.
        if (listEntity != null) {
            //课程的时间
            holder.tvTime.setText(DateUtil.getHourAndMinute(listEntity.getClassHourStartTime()) + "~" + DateUtil.getHourAndMinute(listEntity.getClassHourEndTime()));
            //获取课程名
            holder.tvName.setText(listEntity.getClassHourName());
            //获取机构名
            holder.tvAddress.setText(listEntity.getClas().getInstitutionalName());
        }
        // The null check is repeated because the color step runs even when the text block above
        // was skipped.
        if (listEntity != null && listEntity.getHasshowatt() == 1) {
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.color_220));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_204));
            holder.tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_221));
        } else {
            // Any value other than exactly 1 lands here, for example 0.
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_51));
            holder.tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_153));
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
