package com.qs.xiaoyi.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Image loading hooks used by the media picker to show thumbnails and full images.
 */
public interface ImageEngine {

    /**
     * Load the image thumbnail into the image view.
     *
     * @param resize    Target size of the thumbnail.
     * @param imageView The ImageView to load the image.
     * @param uri       Image Uri
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                       Uri uri);

    /**
     * Load GIF image thumbnail into the ImageView.
     *
     * @param resize    Target size of the thumbnail.
     */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                       Uri uri);

    /**
     * Load the original image into ImageView
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /**
     * Load the GIF image into ImageView
     */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /**
     * Whether to support GIF
     *
     * @return true if support, false if not support.
     */
    boolean supportAnimatedGif();
}
