// Stand-in for PictureSelector: the picker's settings, passed to PictureSelectorActivity as extras.
package com.luck.picture.lib;

import android.content.Intent;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        intent = new Intent(selector.activity, PictureSelectorActivity.class).putExtra("mimeType", mimeType).putExtra("camera", camera);
    }

    public PictureSelectionModel maxSelectNum(int max) { intent.putExtra("max", max); return this; }

    /** PictureConfig.SINGLE returns at the first tap. */
    public PictureSelectionModel selectionMode(int mode) { intent.putExtra("mode", mode); return this; }

    /** Offers a photo from the camera. */
    public PictureSelectionModel isCamera(boolean camera) { intent.putExtra("isCamera", camera); return this; }

    public PictureSelectionModel isGif(boolean gif) { intent.putExtra("isGif", gif); return this; }

    public PictureSelectionModel setOutputCameraPath(String path) { intent.putExtra("cameraPath", path); return this; }

    /** Suffix of a photo taken, such as ".png" (default ".jpg"). */
    public PictureSelectionModel imageFormat(String suffix) { intent.putExtra("format", suffix); return this; }

    // Settings of the library's own screen (grid, preview, crop, compression, sound) that this plain list has no use for.
    public PictureSelectionModel imageSpanCount(int count) { return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel previewVideo(boolean enable) { return this; }

    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }

    public PictureSelectionModel enableCrop(boolean enable) { return this; }

    public PictureSelectionModel compress(boolean enable) { return this; }

    public PictureSelectionModel openClickSound(boolean enable) { return this; }

    public PictureSelectionModel previewEggs(boolean enable) { return this; }

    public PictureSelectionModel synOrAsy(boolean sync) { return this; }

    public PictureSelectionModel sizeMultiplier(float multiplier) { return this; }

    public PictureSelectionModel compressSavePath(String path) { return this; }

    /** The result comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        if (selector.fragment != null) selector.fragment.startActivityForResult(intent, requestCode);
        else selector.activity.startActivityForResult(intent, requestCode);
    }
}
