/*
 * Shows work review entries as rows with an avatar loaded by Glide, the student's name, the review
 * content, a formatted time and a review status. The status text and color follow
 * getClassWorkReviewState: 0 shows "未评价" (not reviewed) in #ff7f66, and any other value shows
 * "已评价" (reviewed) in #29CC96. All five views are set on each bind, so recycled holders carry
 * nothing over from an earlier row.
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
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageAdapter extends BaseAdapter<WorkDetailBean.ClassWorkReviewListEntity, MessageAdapter.ViewHolder> {
    public MessageAdapter(Context context, List<WorkDetailBean.ClassWorkReviewListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_message, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(final ViewHolder holder, final WorkDetailBean.ClassWorkReviewListEntity listEntity, final int position) {
        Glide.with(mContext).load(listEntity.getImg()).asBitmap().placeholder(R.drawable.placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIvMessage);
        // getStudent() has to be non-null, because the name comes from that nested student.
        holder.mTvName.setText(listEntity.getStudent().getStudentName());
        holder.mTvMessage.setText(listEntity.getClassWorkReviewUserContent());
        // The raw review time goes through DateUtil.getTimeDetail before it is shown.
        holder.mTvTime.setText(DateUtil.getTimeDetail(listEntity.getClassWorkReviewUserTime()));

        // Only the exact value 0 counts as unreviewed; for example, 1 and 2 both show the reviewed
        // text.
        if (listEntity.getClassWorkReviewState() == 0) {
            holder.mTvStatus.setText("未评价");
            // Color.parseColor reads #RRGGBB as an opaque color and throws on a malformed string.
            holder.mTvStatus.setTextColor(Color.parseColor("#ff7f66"));
        } else {
            holder.mTvStatus.setText("已评价");
            holder.mTvStatus.setTextColor(Color.parseColor("#29CC96"));
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message)
        CircleImageView mIvMessage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_message)
        TextView mTvMessage;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
