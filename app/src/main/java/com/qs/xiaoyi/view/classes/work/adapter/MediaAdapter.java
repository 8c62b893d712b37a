/*
 * Binds each MediaResourcesBean into item_media_resource, picking the thumbnail and the two text
 * lines from the bean's numeric type. Type 0 loads the file path as an image through Glide4Engine,
 * and type 1 shows a fixed voice label with the duration in seconds. Type 2 shows a video icon,
 * and any other value falls back to an add icon. The Context given to the constructor is used
 * during binding for image loading and drawable lookup.
 */
package com.qs.xiaoyi.view.classes.work.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.view.classes.assess.model.MediaResourcesBean;

import java.util.List;

public class MediaAdapter extends BaseQuickAdapter<MediaResourcesBean, BaseViewHolder> {
    private Context context;

    public MediaAdapter(@Nullable List<MediaResourcesBean> data, Context mContext) {
        super(R.layout.item_media_resource, data);
        context = mContext;

    }


    @Override
    protected void convert(BaseViewHolder helper, MediaResourcesBean item) {
        // Visibility is set on every bind, so the name and size views are shown and the header is
        // gone whatever state a reused row was left in.
        helper.setGone(R.id.iv_media_name, true);
        helper.setGone(R.id.iv_media_size, true);
        helper.setGone(R.id.tv_media_header, false);
        ImageView iv_media_img = helper.getView(R.id.iv_media_img);


        // 0: picture, 1: voice, 2: video
        switch (item.getType()) {
            case 0:
                Glide4Engine.loadMediaRectImage(context, item.getPath(), iv_media_img);
                helper.setText(R.id.iv_media_name, item.getResourceName());
                helper.setText(R.id.iv_media_size, item.getResourcesSize());
                break;
            case 1:
                helper.setText(R.id.iv_media_name, "语音");
                // The duration gets an s suffix, so a duration of 12 reads 12s.
                helper.setText(R.id.iv_media_size, item.getDuration() + "s");
                iv_media_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.homework_record_completed_icon));
                break;
            case 2:
                iv_media_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.homework_video_completed_icon));
                helper.setText(R.id.iv_media_name, item.getResourceName());
                helper.setText(R.id.iv_media_size, item.getResourcesSize());
                break;
            default:
                // Any type outside 0 to 2 still gets name and size text, but with an add icon
                // instead of a preview.
                iv_media_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.evaluation_add_icon));
                helper.setText(R.id.iv_media_name, item.getResourceName());
                helper.setText(R.id.iv_media_size, item.getResourcesSize());
                break;
        }

    }
}
