// Stand-in for Matisse (com.zhihu.matisse.internal.entity): the settings of the picker being opened.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.Set;

public final class SelectionSpec {
    public Set<MimeType> mimeTypes;
    public int themeId;
    public boolean countable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public int gridExpectedSize;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;
    public boolean originalable;
    public int originalMaxSize = Integer.MAX_VALUE;
    public OnCheckedListener onCheckedListener;

    private static SelectionSpec current = new SelectionSpec();

    /** Starts a fresh set of settings. */
    public static SelectionSpec reset() {
        return current = new SelectionSpec();
    }

    public static SelectionSpec getInstance() {
        return current;
    }
}
