package com.qs.xiaoyi.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.text.DecimalFormat;

public class VideoUtil {

    /**
     * A frame of the video at path, as the system makes for thumbnails.
     */
    public static Bitmap getVideoThumbnail(String path) {
        // Null when the video cannot be decoded.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    public static long getFileSize(File file) throws Exception {
        if (!file.exists()) {
            throw new Exception("文件不存在");
        }
        return file.length();
    }

    /**
     * A byte count as text ("512B", "1.50KB", "3.20MB", "1.00GB").
     */
    public static String getFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Binary steps of 1024, with two decimals: 1536 gives "1.50KB". Just under 1MB, 1048575
        // rounds to "1024.00KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
