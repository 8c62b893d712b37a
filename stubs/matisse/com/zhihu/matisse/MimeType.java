// Stand-in for Matisse: media types a picker lists, told apart by file extension.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp"),
    MPEG("mpeg", "mpg"), MP4("mp4", "m4v"), QUICKTIME("mov"), THREEGPP("3gp"), MKV("mkv"), WEBM("webm"), AVI("avi");

    private final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.range(JPEG, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.range(MPEG, AVI);
    }

    /**
     * Matches on the name's extension only; the library also checks the MIME type the content
     * resolver reports.
     */
    public boolean matches(String fileName) {
        String name = fileName.toLowerCase(Locale.US);
        return Arrays.asList(extensions).contains(name.substring(name.lastIndexOf('.') + 1));
    }
}
