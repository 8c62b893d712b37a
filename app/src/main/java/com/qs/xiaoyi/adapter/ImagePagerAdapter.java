/*
 * Pages through image paths in zoomable PhotoViews, with one freshly inflated view per position,
 * loaded through Glide4Engine. Each page view is also its own key object, so isViewFromObject
 * compares by identity and destroyItem removes that view from the container. Taps and clicks on a
 * page are reported to the listener with that page's position.
 */
package com.qs.xiaoyi.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.chrisbanes.photoview.PhotoView;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.inter.PhotoViewOnItemListen;
import com.qs.xiaoyi.tool.Glide4Engine;

import java.util.ArrayList;

/**
 * 图片浏览适配器
 */
public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<String> imageList;//图片list
    private PhotoViewOnItemListen listen;
    private AppCompatActivity context;

    public ImagePagerAdapter(AppCompatActivity context,ArrayList<String> imageList,PhotoViewOnItemListen listen) {
        this.context = context;
        this.imageList = imageList;
        this.listen = listen;
    }

    /**
     * Leaves context null, and that null is still passed to Glide4Engine.loadRectImage for every
     * page.
     */
    public ImagePagerAdapter(ArrayList<String> imageList,PhotoViewOnItemListen listen) {
        this.imageList = imageList;
        this.listen = listen;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView imageView = (PhotoView) View.inflate(container.getContext(), R.layout.item_photo_zoom, null);
        Glide4Engine.loadRectImage(context,imageList.get(position),imageView);
        // Both handlers call listen without a null check, so a non-null listener is required; the
        // captured position is fixed when the page is built.
        imageView.setOnPhotoTapListener((view, x, y) -> listen.onItemClick(position));
        imageView.setOnClickListener(view -> listen.onItemClick(position));
        // Inflating with a null root yields a view with no parent, so this only matters if the
        // view is already attached somewhere, which addView would reject.
        ViewParent vp = imageView.getParent();
        if (vp != null) {
            ViewGroup group = (ViewGroup) vp;
            group.removeView(imageView);
        }
        // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the image fills the
        // page.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
