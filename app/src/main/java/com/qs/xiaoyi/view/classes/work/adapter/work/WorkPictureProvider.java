/*
 * Fills a picture row by loading the item's image as a bitmap through Glide, scaled to fit the
 * screen. The URL is the prefix stored under "IMAGE_URL_PATH" followed by the item's file path.
 * The ImageView is resized to keep the image's aspect ratio. The Glide target is kept as a view
 * tag so that a reused row cancels its earlier load before starting a new one. A click opens
 * PhotoZoomActivity with the same URL.
 */
package com.qs.xiaoyi.view.classes.work.adapter.work;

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
import com.qs.xiaoyi.view.classes.work.adapter.MultipleItem;

import java.util.ArrayList;

public class WorkPictureProvider extends BaseItemProvider<MultipleItem, BaseViewHolder> {
    /**
     * Ties Glide requests to this fragment's lifecycle and supplies the context for starting the
     * zoom activity.
     */
    private Fragment fragment;

    WorkPictureProvider(Fragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void convert(final BaseViewHolder helper, MultipleItem data, int position) {

        final ImageView imageView = helper.getView(R.id.iv_work_detail_picture);
        // The tag keyed by the view id holds the target from the last bind of this holder.
        // Clearing it stops an old load from landing on a row that now shows another item, and
        // nulling the drawable hides the previous picture while the new one loads.
        Object previous = imageView.getTag(R.id.iv_work_detail_picture);
        if (previous instanceof SimpleTarget) {
            Glide.with(fragment).clear((SimpleTarget<?>) previous);
            imageView.setImageDrawable(null);
        }
        // into() returns the target, so the tag always refers to the request for the current item.
        imageView.setTag(R.id.iv_work_detail_picture, Glide.with(fragment)
            .asBitmap()
            .load(SPUtils.getInstance().getString("IMAGE_URL_PATH") + data.getWorkDetailData().getFilePath())
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady( @NonNull Bitmap resource,@Nullable Transition<? super Bitmap> transition) {
                    //获取原图的宽，高
                    int mWidth = resource.getWidth();
                    int mHeight = resource.getHeight();
                    int height = ScreenUtils.getScreenHeight();

                    //按屏幕宽、高分别计算缩放比例,取较小者
                    double paddingRight = (Double.parseDouble(ScreenUtils.getScreenWidth() +""))/(Double.parseDouble(mWidth +""));
                    double paddingBottom = (Double.parseDouble(height +""))/(Double.parseDouble(mHeight+""));
                    int finalHeight ;
                    int finalWidth ;
                    // The smaller ratio makes both sides fit. On a 1080x1920 screen, a 540x1440
                    // image gives 2.0 and 1.333, so 1.333 is used and the view becomes 720x1920.
                    // Small images are scaled up, and the int cast truncates.
                    if( paddingRight <= paddingBottom){
                        finalWidth = (int) (mWidth * paddingRight);
                        finalHeight = (int)(mHeight * paddingRight);
                    }else{
                        finalWidth = (int)(mWidth * paddingBottom);
                        finalHeight = (int)(mHeight * paddingBottom);
                    }

                    //显示的控件按比例缩放宽高
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_work_detail_picture).getLayoutParams();
                    layoutParams.height = finalHeight;
                    layoutParams.width = finalWidth;

                    //填入
                    imageView.setImageBitmap(resource);
                }
            }));

    }

    @Override
    public int layout() {
        return R.layout.item_work_detail_picture;
    }

    @Override
    public int viewType() {
        // Must equal WorkDetailAdapter.TYPE_PICTURE.
        return 1;
    }
    @Override
    public void onClick(BaseViewHolder helper, MultipleItem data, int position) {
        super.onClick(helper, data, position);


        // A one-element list built from the same URL as the loaded image, passed to
        // PhotoZoomActivity under "imageUrls".
        ArrayList<String> mDatas = new ArrayList<>();
        mDatas.add(SPUtils.getInstance().getString("IMAGE_URL_PATH")+data.getWorkDetailData().getFilePath());
        fragment.startActivity(new Intent(fragment.getContext(), PhotoZoomActivity.class).putStringArrayListExtra("imageUrls",mDatas));
    }

}
