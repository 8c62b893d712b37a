/*
 * Renders a sectioned media list in which header and content rows share one layout,
 * item_media_resource. Header rows hide the name and size views and show the header text. Content
 * rows do the reverse and load the wrapped item's image from a file path converted from its Uri.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.tool.MatisseTool;
import com.qs.xiaoyi.view.classes.assess.adapter.AssessMultiple;

import java.util.List;

public class AssessAddAdapter extends BaseSectionQuickAdapter<AssessMultiple, BaseViewHolder> {

    private Context context;

    AssessAddAdapter(@Nullable List<AssessMultiple> data, Context context) {
        // Both row kinds use the same layout, so each convert method must set every toggled view's
        // visibility; otherwise a recycled row keeps the previous row's state.
        super(R.layout.item_media_resource, R.layout.item_media_resource, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AssessMultiple item) {
        // setGone with false sets the view to GONE, which collapses its space in the row, unlike
        // setVisible with false.
        helper.setGone(R.id.iv_media_name, false);
        helper.setGone(R.id.iv_media_size, false);
        helper.setVisible(R.id.tv_media_header, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessMultiple item) {
        ImageView iv = helper.getView(R.id.iv_media_img);
        helper.setVisible(R.id.iv_media_name, true);
        helper.setVisible(R.id.iv_media_size, true);
        helper.setGone(R.id.tv_media_header, false);
        // item.t is the wrapped media entry; its Uri goes through MatisseTool.getRealFilePath
        // before Glide4Engine loads it as a rectangular image.
        Glide4Engine.loadMediaRectImage(context, MatisseTool.getRealFilePath(item.t.getUri()), iv);
        helper.setText(R.id.iv_media_name, item.t.getResourceName());
        helper.setText(R.id.iv_media_size, item.t.getResourcesSize());
    }
}
