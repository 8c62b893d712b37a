// Stand-in for the PhotoPicker library (me.iwf.photopicker): starts the photo viewer.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * builder()...start(activity) opens PhotoPreviewActivity for result REQUEST_CODE. With the delete
 * button (the default) the photos left are returned under PhotoPicker.KEY_SELECTED_PHOTOS.
 */
public class PhotoPreview {
    public static final int REQUEST_CODE = 666;
    static final String EXTRA_CURRENT_ITEM = "CURRENT_ITEM";
    static final String EXTRA_SHOW_DELETE = "SHOW_DELETE";

    private final Intent mExtras = new Intent();

    public static PhotoPreview builder() {
        return new PhotoPreview();
    }

    public PhotoPreview setPhotos(ArrayList<String> photos) {
        mExtras.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos);
        return this;
    }

    public PhotoPreview setCurrentItem(int position) {
        mExtras.putExtra(EXTRA_CURRENT_ITEM, position);
        return this;
    }

    public PhotoPreview setShowDeleteButton(boolean show) {
        mExtras.putExtra(EXTRA_SHOW_DELETE, show);
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtras(mExtras);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
