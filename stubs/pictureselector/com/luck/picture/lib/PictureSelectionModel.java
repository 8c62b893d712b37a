// Stand-in for PictureSelector (com.luck.picture.lib): the picker's settings, handed to PictureSelectorActivity.
package com.luck.picture.lib;

import android.content.Intent;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        intent = new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.CAMERA, camera);
    }

    private PictureSelectionModel put(String key, Object value) {
        if (value instanceof Integer) intent.putExtra(key, (Integer) value);
        else if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
        else intent.putExtra(key, (String) value);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) { return put(PictureSelectorActivity.MAX, max); }

    public PictureSelectionModel selectionMode(int mode) { return put(PictureSelectorActivity.MODE, mode); }

    public PictureSelectionModel isCamera(boolean camera) { return put(PictureSelectorActivity.SHOW_CAMERA, camera); }

    public PictureSelectionModel isGif(boolean gif) { return put(PictureSelectorActivity.GIF, gif); }

    public PictureSelectionModel setOutputCameraPath(String path) { return put(PictureSelectorActivity.CAMERA_PATH, path); }

    /** Suffix of a photo taken, such as ".png" (default ".jpg"). */
    public PictureSelectionModel imageFormat(String suffix) { return put(PictureSelectorActivity.FORMAT, suffix); }

    // Settings of the library's own screen (grid, preview, crop, compression, sound) that this list does not have.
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

    /** Opens the picker; the result comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        if (selector.fragment != null) selector.fragment.startActivityForResult(intent, requestCode);
        else if (selector.activity != null) selector.activity.startActivityForResult(intent, requestCode);
    }
}
