// Stand-in for PictureSelector: which media a picker lists.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
