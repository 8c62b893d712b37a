// Stand-in for PictureSelector: opens the picker or the camera and reads the chosen media.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Lists images (PictureMimeType.ofImage()) or videos (ofVideo()) to choose from. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Takes one photo or video with the camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** Plays a video file in a player app. */
    public void externalPictureVideo(String path) {
        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", new File(path));
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException e) {
            // no player, or the file is outside the provider's paths
        }
    }

    /** The chosen media; empty when the Intent holds no picker result. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object result = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return result instanceof List ? (List<LocalMedia>) result : new ArrayList<>();
    }
}
