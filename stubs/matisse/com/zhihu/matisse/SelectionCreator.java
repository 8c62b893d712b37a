// Stand-in for Matisse: the picker's settings; forResult opens the picker with them.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
    /** The settings of the picker opened last. */
    public static SelectionCreator current;
    private final Matisse matisse;
    public final Set<MimeType> mimeTypes;
    public int themeId, maxSelectable = 1, gridExpectedSize, orientation = -1;
    public boolean countable, capture, originalEnable;
    public float thumbnailScale = 0.5f;
    public CaptureStrategy captureStrategy;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator theme(int themeId) { this.themeId = themeId; return this; }

    /** Numbers the chosen items. */
    public SelectionCreator countable(boolean countable) { this.countable = countable; return this; }

    /** Offers a photo from the camera (needs captureStrategy). */
    public SelectionCreator capture(boolean enable) { capture = enable; return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { captureStrategy = strategy; return this; }

    public SelectionCreator maxSelectable(int max) { maxSelectable = max; return this; }

    /** Cell width in pixels. */
    public SelectionCreator gridExpectedSize(int size) { gridExpectedSize = size; return this; }

    public SelectionCreator restrictOrientation(int orientation) { this.orientation = orientation; return this; }

    public SelectionCreator thumbnailScale(float scale) { thumbnailScale = scale; return this; }

    public SelectionCreator imageEngine(ImageEngine engine) { imageEngine = engine; return this; }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) { onSelectedListener = listener; return this; }

    /** Offers the "original image" switch. */
    public SelectionCreator originalEnable(boolean enable) { originalEnable = enable; return this; }

    /**
     * The limit is dropped in this stub, so large originals are never refused; the library warns
     * when an original exceeds it.
     */
    public SelectionCreator maxOriginalSize(int sizeMb) { return this; }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) { onCheckedListener = listener; return this; }

    /** The result comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        current = this;
        Intent intent = new Intent(matisse.activity, MatisseActivity.class);
        if (matisse.fragment != null) matisse.fragment.startActivityForResult(intent, requestCode);
        else matisse.activity.startActivityForResult(intent, requestCode);
    }
}
