/*
 * RecyclerView adapter that lists the students of a class work item. The base adapter calls
 * createItemView to inflate item_work_student and createViewHolder to wrap it, whose constructor
 * binds the three views. It then calls bindView for each position with that position's entity.
 * Each row loads the student's image with Glide and shows the student's name. The detail label
 * appears only when the work state is non-zero.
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
import com.qs.xiaoyi.model.bean.ClassWorkDetailBean;

import java.util.List;

public class WorkStudentsAdapter extends BaseAdapter<ClassWorkDetailBean.ClassWorkEntity.StudentWorkListEntity, WorkStudentsAdapter.ViewHolder> {
    public WorkStudentsAdapter(Context context, List<ClassWorkDetailBean.ClassWorkEntity.StudentWorkListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater mInflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_work_student,parent);
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindView(ViewHolder holder, ClassWorkDetailBean.ClassWorkEntity.StudentWorkListEntity listEntity, int position) {
        // Glide loads the image as a bitmap and shows a placeholder until it arrives. centerCrop
        // fills the icon bounds, and DiskCacheStrategy.ALL caches both the source and the
        // transformed result.
        Glide.with(mContext).load(listEntity.getStudent().getImg()).asBitmap()
                .placeholder(R.drawable.placeholder).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIcon);
        holder.mTvName.setText(listEntity.getStudent().getStudentName());

        // Visibility is set in both branches because holders are recycled. Without the else, a row
        // that once hid the label would keep it hidden for a student whose state is, say, 1.
        if (listEntity.getStudentWorkState()==0){
            holder.mTvDetail.setVisibility(View.GONE);
        }else {
            holder.mTvDetail.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIcon;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_look)
        TextView mTvDetail;

        public ViewHolder(View view) {
            super(view);
            // Binds the annotated fields to views inside this item's view, not the activity.
            ButterKnife.bind(this, view);
        }
    }
}
