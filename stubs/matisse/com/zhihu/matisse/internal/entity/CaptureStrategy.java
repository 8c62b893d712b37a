// Stand-in for Matisse: where a photo taken from the picker goes.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /** true: the public Pictures folder, else the app's own. */
    public final boolean isPublic;
    /** Authority of the FileProvider that hands the file to the camera. */
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
