// Stand-in for the PhotoPicker library (me.iwf.photopicker): starts the image chooser.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * builder()...start(activity) opens PhotoPickerActivity for result REQUEST_CODE; the chosen file
 * paths come back as a String ArrayList under KEY_SELECTED_PHOTOS.
 */
public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";

    private final Intent mExtras = new Intent();

    public static PhotoPicker builder() {
        return new PhotoPicker();
    }

    public PhotoPicker setPhotoCount(int count) {
        mExtras.putExtra(EXTRA_MAX_COUNT, count);
        return this;
    }

    /** Stored; the chooser lists files only. */
    public PhotoPicker setShowCamera(boolean show) {
        mExtras.putExtra(EXTRA_SHOW_CAMERA, show);
        return this;
    }

    /** Stored; a tap in the chooser always toggles the photo. */
    public PhotoPicker setPreviewEnabled(boolean enabled) {
        mExtras.putExtra(EXTRA_PREVIEW_ENABLED, enabled);
        return this;
    }

    public PhotoPicker setSelected(ArrayList<String> selected) {
        mExtras.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        intent.putExtras(mExtras);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
