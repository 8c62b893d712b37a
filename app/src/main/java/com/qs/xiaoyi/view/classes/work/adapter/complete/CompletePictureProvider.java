/*
 * Renders a picture attachment by loading its bitmap with Glide from the stored IMAGE_URL_PATH
 * prefix plus the file path. It then resizes the ImageView so the picture fits within the screen
 * and keeps its aspect ratio. The Glide target is kept as a tag on the ImageView, so a reused row
 * can cancel the earlier load before it starts a new one. Tapping the row opens PhotoZoomActivity
 * with the same URL.
 */
package com.qs.xiaoyi.view.classes.work.adapter.complete;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.PhotoZoomActivity;

import java.util.ArrayList;

public class CompletePictureProvider extends BaseItemProvider<CompleteMultipleItem, BaseViewHolder> {

    private Fragment fragment;

    CompletePictureProvider(Fragment mFragment) {
        fragment = mFragment;
    }

    @Override
    public int viewType() {
        return CompleteAdapter.TYPE_PICTURE;
    }

    @Override
    public int layout() {
        return R.layout.item_work_detail_picture;
    }

    @Override
    public void convert(BaseViewHolder helper, CompleteMultipleItem item, int position) {

        ImageView imageView = helper.getView(R.id.iv_work_detail_picture);
        // The tag keyed by the view's own id holds the target from the previous bind; clearing it
        // stops a late bitmap for an earlier item from landing in this reused view.
        Object previous = imageView.getTag(R.id.iv_work_detail_picture);
        if (previous instanceof SimpleTarget) {
            Glide.with(fragment).clear((SimpleTarget<?>) previous);
            imageView.setImageDrawable(null);
        }
        imageView.setTag(R.id.iv_work_detail_picture, Glide.with(fragment).asBitmap().load(SPUtils.getInstance().getString("IMAGE_URL_PATH") + item.getStudentAttachmentsData().getFilePath()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                //更改Imageview的宽高
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                //屏幕宽高
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                //求出缩放比例
                int dstW, dstH;
                // Each scale is the screen size divided by the bitmap size on that axis, and the
                // smaller one is used so both sides fit. For example, a 540x300 bitmap on a
                // 1080x1920 screen gives scales of 2.0 and 6.4, and 2.0 yields 1080x600.
                double wScale = Double.parseDouble(screenWidth + "") / Double.parseDouble(w + "");
                double hScale = Double.parseDouble(screenHeight + "") / Double.parseDouble(h + "");
                if (wScale <= hScale) {
                    dstW = (int) (w * wScale);
                    dstH = (int) (h * wScale);
                } else {
                    dstW = (int) (w * hScale);
                    dstH = (int) (h * hScale);
                }
                LinearLayout.LayoutParams attr = (LinearLayout.LayoutParams) helper.getView(R.id.iv_work_detail_picture).getLayoutParams();
                attr.height = dstH;
                attr.width = dstW;
                imageView.setImageBitmap(bitmap);
            }
        }));
    }

    @Override
    public void onClick(BaseViewHolder helper, CompleteMultipleItem item, int position) {
        super.onClick(helper, item, position);
        // PhotoZoomActivity receives a one-element list under imageUrls, built the same way as the
        // URL loaded in convert.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(SPUtils.getInstance().getString("IMAGE_URL_PATH") + item.getStudentAttachmentsData().getFilePath());
        fragment.startActivity(new Intent(fragment.getContext(), PhotoZoomActivity.class).putStringArrayListExtra("imageUrls", arrayList));
    }
}
