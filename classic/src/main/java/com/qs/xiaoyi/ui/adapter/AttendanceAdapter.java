/*
 * RecyclerView adapter for a class attendance list. Each row shows a student's name and photo,
 * optional course progress text, and sign-in and absent controls whose look depends on the entry's
 * attendance state. bindView fills the holder that the base adapter creates. In the pending state
 * it wires both buttons to an optional listener that receives the row position. That listener must
 * be set before rows are bound, because it is read only while binding.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.AttendanceListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 考勤Adapter
 */

public class AttendanceAdapter extends BaseAdapter<AttendanceListBean.ListEntity, AttendanceAdapter.ViewHolder> {

    private OnAttendanceClickListener mOnAttendanceClickListener;

    public AttendanceAdapter(Context context, List<AttendanceListBean.ListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_attendance, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(ViewHolder holder, AttendanceListBean.ListEntity listEntity, int position) {
        // The three course texts are written only when course data exists; otherwise these views
        // are left as they were. For example, theTime 3, studentCourseTime 20 and
        // studentCourseLeave 2 give "第3节课", "共20课时" and "已请假2课时".
        if (listEntity.getStudentCourse() != null) {
            holder.mTvCourse.setText("第" + listEntity.getStudentCourse().getTheTime() + "节课");
            holder.mTvCount.setText("共" + listEntity.getStudentCourse().getStudentCourseTime() + "课时");
            holder.mTvLoseCount.setText("已请假" + listEntity.getStudentCourse().getStudentCourseLeave() + "课时");
        }
        // Unlike the course data, the student object is not null-checked, so every entry must
        // carry one.
        holder.mTvName.setText(listEntity.getStudent().getStudentName());
        // Loads the photo as a bitmap, center-cropped to fill the view, with the placeholder shown
        // until it arrives; both the source and the resized image are cached on disk.
        Glide.with(mContext)
                .load(listEntity.getImg())
                .asBitmap()
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mIvAttendance);
        // The labels set below show the states: 0 is pending with both buttons, 1 is on leave, 2
        // is signed in and 3 is absent. Any other value changes nothing here.
        switch (listEntity.getClassAttendanceState()) {
            // Only this state makes the absent button visible again, undoing the GONE that the
            // other states set on a row that is later reused.
            case 0:
                holder.mTvLose.setVisibility(View.VISIBLE);
                holder.mTvEnter.setVisibility(View.VISIBLE);
                holder.mTvLose.setText("缺勤");
                holder.mTvEnter.setText("签到");
                holder.mTvLose.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                holder.mTvEnter.setTextColor(Color.parseColor("#ffffff"));
                holder.mTvLose.setBackground(mContext.getResources().getDrawable(R.drawable.shape_course_check_btn1));
                holder.mTvEnter.setBackground(mContext.getResources().getDrawable(R.drawable.shape_course_check_btn2));
                // Handlers are attached only if a listener exists at bind time; a listener set
                // afterwards reaches only rows bound after that.
                if (mOnAttendanceClickListener != null) {
                    holder.mTvLose.setOnClickListener(v -> mOnAttendanceClickListener.onLoseClick(position));
                    holder.mTvEnter.setOnClickListener(v -> mOnAttendanceClickListener.onAttendanceClick(position));
                }
                break;
            case 2:
                holder.mTvLose.setVisibility(View.GONE);
                holder.mTvEnter.setBackground(mContext.getResources().getDrawable(R.drawable.shape_course_check_btn_gray));
                holder.mTvEnter.setText("已签到");
                // Clearing the handler keeps a reused row from still reporting clicks from an
                // earlier pending binding.
                holder.mTvEnter.setOnClickListener(null);
                holder.mTvEnter.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                holder.mTvLose.setVisibility(View.GONE);
                // No button background, so the leave label shows as coloured text only.
                holder.mTvEnter.setBackground(null);
                holder.mTvEnter.setText("已请假");
                holder.mTvEnter.setOnClickListener(null);
                holder.mTvEnter.setTextColor(Color.parseColor("#FF7F66"));
                break;
            case 3:
                holder.mTvLose.setVisibility(View.GONE);
                holder.mTvEnter.setBackground(mContext.getResources().getDrawable(R.drawable.shape_course_check_btn_gray));
                holder.mTvEnter.setText("缺勤");
                holder.mTvEnter.setOnClickListener(null);
                holder.mTvEnter.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    public void setOnAttendanceClickListener(OnAttendanceClickListener onAttendanceClickListener) {
        mOnAttendanceClickListener = onAttendanceClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_attendance)
        CircleImageView mIvAttendance;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_course)
        TextView mTvCourse;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_lose_count)
        TextView mTvLoseCount;
        @BindView(R.id.tv_enter)
        TextView mTvEnter;
        @BindView(R.id.tv_lose)
        TextView mTvLose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the two buttons of a pending row, each given the position the row had when it
     * was bound.
     */
    public interface OnAttendanceClickListener {
        void onLoseClick(int position);

        void onAttendanceClick(int position);
    }
}
