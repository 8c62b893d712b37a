/*
 * Lists students' homework submissions as item_work_detail rows, each with an avatar, name, submit
 * time, text and a review-state label. A tap on a row's reply view is passed, with that row's
 * position, to the OnReplyClickListener set through setOnReplyClickListener.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.utils.DateUtil;

import java.util.List;

/**
 * Students' homework submissions, each with a button to review it.
 */
public class WorkDetailAdapter extends BaseAdapter<WorkDetailBean.ClassWorkReviewListEntity, WorkDetailAdapter.ViewHolder> {

    /**
     * Callback for the reply view; it receives the position that was passed in when that row was
     * last bound.
     */
    public interface OnReplyClickListener {
        void onReplyClick(int position);
    }

    /**
     * May stay null, in which case taps are ignored.
     */
    private OnReplyClickListener mOnReplyClickListener;

    public WorkDetailAdapter(Context context, List<WorkDetailBean.ClassWorkReviewListEntity> list) {
        super(context, list);
    }

    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener) {
        mOnReplyClickListener = onReplyClickListener;
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_work_detail, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(ViewHolder holder, WorkDetailBean.ClassWorkReviewListEntity entity, int position) {
        // While loading, the avatar shows the app logo drawable as its placeholder instead of the
        // generic placeholder the other lists use.
        Glide.with(mContext).load(entity.getImg()).asBitmap().placeholder(R.drawable.ic_about_xiaoyi_logo)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIvIcon);
        // getStudent() is used directly, so each entry must carry a student.
        holder.mTvName.setText(entity.getStudent().getStudentName());
        // The submit time uses DateUtil.getTimeDetail, not the getDate used by the list screens.
        holder.mTvTime.setText(DateUtil.getTimeDetail(entity.getClassWorkReviewUserTime()));
        holder.mTvContent.setText(entity.getClassWorkReviewUserContent());
        // State 0 shows the 未评价 label in one color; every other state shows 已评价 in another color.
        if (entity.getClassWorkReviewState() == 0) {
            holder.mTvStatus.setText("未评价");
            holder.mTvStatus.setTextColor(Color.parseColor("#ff7f66"));
        } else {
            holder.mTvStatus.setText("已评价");
            holder.mTvStatus.setTextColor(Color.parseColor("#29CC96"));
        }
        // Each bind replaces the previous listener on this view. The listener reads
        // mOnReplyClickListener only when tapped, so a listener set after binding still receives
        // taps.
        holder.mTvReply.setOnClickListener(v -> {
            if (mOnReplyClickListener != null) {
                mOnReplyClickListener.onReplyClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvIcon;
        TextView mTvName;
        TextView mTvTime;
        TextView mTvContent;
        TextView mTvStatus;
        TextView mTvReply;

        ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTvReply = (TextView) itemView.findViewById(R.id.tv_reply);
        }
    }
}
