/*
 * Loads images through Glide for two kinds of caller. The four instance methods satisfy both this
 * package's ImageEngine and Matisse's engine interface with one implementation. The static helpers
 * load avatars and rectangular pictures with fixed placeholder and error drawables. Helpers named
 * loadDefault… prefix the path with a base string read from SPUtils under IMAGE_URL_PATH on every
 * call, so a stored prefix P/ and path a.png load P/a.png.
 */
package com.qs.xiaoyi.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.qs.xiaoyi.R;

public class Glide4Engine implements ImageEngine, com.zhihu.matisse.engine.ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

    /**
     * Loads an avatar cropped to a circle, using the path unchanged. The same avatar drawable
     * serves as placeholder and error, so a failed load looks like one still in progress.
     * dontAnimate skips the fade between placeholder and result.
     */
    public static void loadCircleImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .disallowHardwareConfig()
                        .circleCrop()
                        .dontAnimate()
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.avatar_pld))
                        .error(ContextCompat.getDrawable(context, R.drawable.avatar_pld)))
                .into(imageView);
    }

    /**
     * Same as loadCircleImage, but the path is relative to the stored base prefix.
     */
    public static void loadDefaultCircleImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(SPUtils.getInstance().getString("IMAGE_URL_PATH") + path)
                .apply(new RequestOptions()
                        .disallowHardwareConfig()
                        .circleCrop()
                        .dontAnimate()
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.avatar_pld))
                        .error(ContextCompat.getDrawable(context, R.drawable.avatar_pld)))
                .into(imageView);
    }

    /**
     * Loads a picture uncropped, with one drawable while loading and a different one on error.
     */
    public static void loadRectImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.homework_photo_pld))
                        .error(ContextCompat.getDrawable(context, R.drawable.icon_empty_pld)))
                .into(imageView);
    }

    /**
     * Fixes the target at 72 by 72 pixels, not dp, so the decoded size does not follow screen
     * density.
     */
    public static void loadMediaRectImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .override(72, 72)
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.homework_photo_pld))
                        .error(ContextCompat.getDrawable(context, R.drawable.icon_empty_pld)))
                .into(imageView);
    }

    public static void loadDefaultRectImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(SPUtils.getInstance().getString("IMAGE_URL_PATH") + path)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.homework_photo_pld))
                        .error(ContextCompat.getDrawable(context, R.drawable.icon_empty_pld)))
                .into(imageView);
    }

    /**
     * Adds an explicit target size in pixels to the prefixed rectangular load.
     */
    public static void loadDefaultRectImage(Context context, int width, int height, String path, ImageView imageView) {
        Glide.with(context)
                .load(SPUtils.getInstance().getString("IMAGE_URL_PATH") + path)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .override(width, height)
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.homework_photo_pld))
                        .error(ContextCompat.getDrawable(context, R.drawable.icon_empty_pld)))
                .into(imageView);
    }
}
