// Stand-in for Matisse (com.zhihu.matisse): collects the picker's settings and opens it.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final SelectionSpec spec = SelectionSpec.reset();

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        spec.mimeTypes = mimeTypes;
    }

    public SelectionCreator theme(int themeId) { spec.themeId = themeId; return this; }

    public SelectionCreator countable(boolean countable) { spec.countable = countable; return this; }

    /** Offers taking a photo with the camera (needs captureStrategy). */
    public SelectionCreator capture(boolean enable) { spec.capture = enable; return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { spec.captureStrategy = strategy; return this; }

    public SelectionCreator maxSelectable(int max) { spec.maxSelectable = max; return this; }

    /** Width in pixels a grid cell aims at. */
    public SelectionCreator gridExpectedSize(int size) { spec.gridExpectedSize = size; return this; }

    public SelectionCreator restrictOrientation(int orientation) { spec.orientation = orientation; return this; }

    public SelectionCreator thumbnailScale(float scale) { spec.thumbnailScale = scale; return this; }

    public SelectionCreator imageEngine(ImageEngine engine) { spec.imageEngine = engine; return this; }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) { spec.onSelectedListener = listener; return this; }

    /** Offers the "original image" switch. */
    public SelectionCreator originalEnable(boolean enable) { spec.originalable = enable; return this; }

    /** Largest original image in MB. */
    public SelectionCreator maxOriginalSize(int size) { spec.originalMaxSize = size; return this; }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) { spec.onCheckedListener = listener; return this; }

    /** Opens the picker; the result comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        if (matisse.activity == null) return;
        Intent intent = new Intent(matisse.activity, MatisseActivity.class);
        if (matisse.fragment != null) matisse.fragment.startActivityForResult(intent, requestCode);
        else matisse.activity.startActivityForResult(intent, requestCode);
    }
}
