/*
 * Renders courseware items as numbered rows where an item marked as playing shows a play icon
 * instead of its number. bindView sets both the text and the icon's visibility on every call, so
 * recycled rows switch cleanly between the two states.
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

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.CoursewareDetailBean;

import java.util.List;

public class VideoAdapter extends BaseAdapter<CoursewareDetailBean.ListEntity, VideoAdapter.ViewHolder> {

    /**
     * Stores the listener; passing null clears it.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private OnItemViewClickListener mOnItemClickListener;


    public VideoAdapter(Context context, List<CoursewareDetailBean.ListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_video, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(final ViewHolder holder, CoursewareDetailBean.ListEntity listEntity, final int position) {
        if (listEntity.isPlay()) {
            // The text is blanked so only the icon shows for the playing item.
            holder.tv.setText("");
            holder.ivPlay.setVisibility(View.VISIBLE);
        } else {
            // position + 1 is added before the string concatenation, so position 0 shows "1" and
            // position 9 shows "10".
            holder.tv.setText(position + 1 + "");
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            holder.ivPlay.setVisibility(View.GONE);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView tv;
        @BindView(R.id.iv_play)
        ImageView ivPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position);
    }
}
