/*
 * Adapter that shows each assessment image by loading a relative path, joined onto a stored base
 * URL, as a bitmap through Glide. When the bitmap arrives, it resizes the row's ImageView to fit
 * within the screen while keeping the image's aspect ratio, and then displays it.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;

import java.util.List;

/**
 * <pre>
 *      desc   : 显示课堂评价的图片
 * </pre>
 */

public class AssessDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;

    public AssessDetailAdapter(@Nullable List<String> data, Context context) {
        super(R.layout.item_work_detail_picture, data);
        this.context = context;
    }

    /**
     * 装载数据时展示图片
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final ImageView imageView = helper.getView(R.id.iv_work_detail_picture);
        Object previous = imageView.getTag(R.id.iv_work_detail_picture);
        if (previous instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) previous);
            imageView.setImageDrawable(null);
        }
        // Items are relative paths joined onto the base URL stored under IMAGE_URL_PATH. A view
        // holder that gets recycled clears its earlier row's request first.
        imageView.setTag(R.id.iv_work_detail_picture, Glide.with(context).asBitmap().load(SPUtils.getInstance().getString("IMAGE_URL_PATH") + item).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Each dimension is turned into a double so the ratios below divide without
                // integer truncation.
                double realWidth = Double.parseDouble(resource.getWidth() + "");
                double realHeight = Double.parseDouble(resource.getHeight() + "");
                double screenHeight = Double.parseDouble(ScreenUtils.getScreenHeight() + "");
                double screenWidth = Double.parseDouble(ScreenUtils.getScreenWidth() + "");
                double widthQuotient = screenWidth / realWidth;
                double heightQuotient = screenHeight / realHeight;
                int finalHeight;
                int finalWidth;
                // The smaller ratio fits the image inside the screen, scaling up as well as down.
                // On a 1080×1920 screen, a 2000×1000 image gives ratios 0.54 and 1.92, so it
                // becomes 1080×540. A 540×720 image gives 2 and about 2.67, so it becomes
                // 1080×1440.
                if (widthQuotient <= heightQuotient) {
                    finalWidth = (int) (widthQuotient * realWidth);
                    finalHeight = (int) (widthQuotient * realHeight);
                } else {
                    finalWidth = (int) (heightQuotient * realWidth);
                    finalHeight = (int) (heightQuotient * realHeight);
                }
                // The cast assumes the ImageView's parent in item_work_detail_picture is a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_work_detail_picture).getLayoutParams();
                layoutParams.height = finalHeight;
                layoutParams.width = finalWidth;
                imageView.setImageBitmap(resource);
            }
        }));
    }

}
