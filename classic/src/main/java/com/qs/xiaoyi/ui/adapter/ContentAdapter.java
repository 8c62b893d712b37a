/*
 * Shows each URL of a string list as one item_photo cell and loads the image with Glide into the
 * cell's ImageView. Unlike PhotoAdapter, it does not override getItemCount or the view type, so
 * there is no add cell and no click handling.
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
 * Read-only grid of image URLs (homework, submissions, reviews, comments).
 */
public class ContentAdapter extends BaseAdapter<String, ContentAdapter.ViewHolder> {

    public ContentAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_photo, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(ViewHolder holder, String url, int position) {
        // Loads the image as a bitmap and shows the placeholder until the load is done. The image
        // is center-cropped to the cell, and DiskCacheStrategy.ALL caches both source and resized
        // image on disk. Loading into holder.mIv replaces any earlier request on that recycled
        // view.
        Glide.with(mContext).load(url).asBitmap().placeholder(R.drawable.placeholder).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIv);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv;

        ViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
