/*
 * Shows courseware entries as item_courseware cards with a cover image loaded by Glide, then the
 * name, speaker, episode count and play count. BaseAdapter drives inflation, holder creation and
 * binding; this class only supplies the layout, the holder and the values for each row.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.CoursewareBean;

import java.util.List;

/**
 * Courseware cards of a class: image, name, speaker, episodes and play count.
 */
public class CoursewareAdapter extends BaseAdapter<CoursewareBean.ListEntity, CoursewareAdapter.ViewHolder> {

    public CoursewareAdapter(Context context, List<CoursewareBean.ListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_courseware, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(ViewHolder holder, CoursewareBean.ListEntity entity, int position) {
        // Uses the same Glide setup as the other image lists: placeholder first, center-crop, and
        // disk caching of source and result.
        Glide.with(mContext).load(entity.getClassCoursewareImg()).asBitmap().placeholder(R.drawable.placeholder)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIv);
        holder.mTvName.setText(entity.getClassCoursewareName());
        holder.mTvTeacherName.setText(entity.getClassCoursewareSpeaker());
        // The episode number sits inside fixed Chinese text; for 12 the text becomes 共12集.
        holder.mTvCount.setText("共" + entity.getClassCoursewareNum() + "集");
        // The click count is followed by fixed Chinese text; for 305 the text becomes 305次播放.
        holder.mTvNumber.setText(entity.getClassCoursewareClick() + "次播放");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv;
        TextView mTvName;
        TextView mTvTeacherName;
        TextView mTvCount;
        TextView mTvNumber;

        /**
         * Each lookup is cast by hand. If the layout lacks one of these ids, that field stays null
         * and bindView then fails on it.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv_courseware);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTeacherName = (TextView) itemView.findViewById(R.id.tv_teacher_name);
            mTvCount = (TextView) itemView.findViewById(R.id.tv_count);
            mTvNumber = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }
}
