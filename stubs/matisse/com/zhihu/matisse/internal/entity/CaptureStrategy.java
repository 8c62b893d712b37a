// Stand-in for Matisse (com.zhihu.matisse.internal.entity): where a photo taken from the picker is saved.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /** true: the public Pictures folder; false: the app's own pictures folder. */
    public final boolean isPublic;
    /** Authority of the FileProvider that hands the camera the photo's file. */
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
