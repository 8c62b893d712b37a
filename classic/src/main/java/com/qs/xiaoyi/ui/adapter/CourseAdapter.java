/*
 * Binds course entries to rows that show an icon loaded by Glide, the class name, and a date line
 * and time range taken from the entry's class hour. Entries without a class hour get fixed Chinese
 * text saying the start date and time are not yet set. The date and time strings come from
 * DateUtil helpers applied to the class hour's start and end times.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.ListBean;
import com.qs.xiaoyi.utils.DateUtil;

import java.util.List;

public class CourseAdapter extends BaseAdapter<ListBean.ListEntity, CourseAdapter.ViewHolder> {
    public CourseAdapter(Context context, List<ListBean.ListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_course, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(final ViewHolder holder, final ListBean.ListEntity listEntity, final int position) {
        // Same Glide chain as the other adapters: a placeholder while loading, a center-cropped
        // bitmap, and every cache layer on disk.
        Glide.with(mContext).load(listEntity.getClassImg()).asBitmap().placeholder(R.drawable.placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIvCourseIcon);
        holder.mTvClassName.setText(listEntity.getClassName());
        if (listEntity.getClassHour() != null) {
            // The date line is the start time's year-and-month, two spaces, then its weekday; the
            // time line below joins the start and end hour-minute strings with "~".
            holder.mTvClassDate.setText(DateUtil.getYearAndMonth(listEntity.getClassHour().getClassHourStartTime()) + "  " + DateUtil.getWeek(listEntity.getClassHour().getClassHourStartTime()));
            holder.mTvClassTime.setText(DateUtil.getHourAndMinute(listEntity.getClassHour().getClassHourStartTime()) + "~" + DateUtil.getHourAndMinute(listEntity.getClassHour().getClassHourEndTime()));
        } else {
            holder.mTvClassDate.setText("开课日期未定");
            holder.mTvClassTime.setText("未定");

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.iv_course_icon)
        ImageView mIvCourseIcon;
        @BindView(R.id.tv_class_time)
        TextView mTvClassTime;
        @BindView(R.id.tv_class_date)
        TextView mTvClassDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
