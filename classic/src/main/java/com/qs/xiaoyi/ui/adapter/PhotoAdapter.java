/*
 * Shows the chosen photo paths as item_photo cells and, while fewer than MAX are chosen, one extra
 * item_photo_add cell at the end. getItemCount and getItemViewType together decide where that cell
 * sits, and createItemView picks its layout from the view type.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;

import java.util.List;

/**
 * Grid of the photos chosen for a comment, a review or a homework, with an add cell.
 */
public class PhotoAdapter extends BaseAdapter<String, PhotoAdapter.ViewHolder> {

    /**
     * At most this many photos; while fewer are chosen, a last cell (view type 1) adds more.
     */
    private static final int MAX = 9;

    public PhotoAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // For 3 paths the count is 4, the last item being the add cell; for 9 paths it is 9, with
        // no add cell.
        return mList.size() < MAX ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position just past the last path; with 9 paths no position reaches
        // 9, so type 1 never occurs.
        return position == mList.size() ? 1 : 0;
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflate(viewType == 1 ? R.layout.item_photo_add : R.layout.item_photo, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(ViewHolder holder, String path, int position) {
        // Only a non-null path starts a Glide load; otherwise the cell is left as it was inflated.
        if (path != null) {
            Glide.with(mContext).load(path).asBitmap().placeholder(R.drawable.placeholder).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIv);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv;

        ViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
