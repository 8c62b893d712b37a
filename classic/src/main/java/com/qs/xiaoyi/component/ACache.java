/*
 * Cache helpers built on java.io.File. getCacheSize sums file lengths recursively and formats them
 * with the largest unit below 1024. deleteDir removes a tree bottom-up and reports only whether
 * the top directory was deleted.
 */
package com.qs.xiaoyi.component;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's file cache: size and clearing of a cache directory.
 */
public class ACache {

    /**
     * The total size of the files under dir, formatted ("0B", "12.5KB", "3.2MB"...).
     */
    public static String getCacheSize(File dir) {
        long size = getFolderSize(dir);
        // Below 1024 bytes the count is shown without decimals, e.g. 512 gives "512B".
        if (size < 1024) {
            return size + "B";
        }
        DecimalFormat df = new DecimalFormat("0.0");
        // One decimal from kilobytes up, e.g. 1536 bytes give 1536 / 1024.0 = 1.5, shown as
        // "1.5KB".
        if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        }
        // For example 2621440 bytes give 2.5 after dividing by 1048576, shown as "2.5MB".
        if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes, so getCacheSize then returns "0B".
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be read; such a folder adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes dir and everything below it.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            // Nothing to delete counts as success.
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children's results are ignored; a child that stays makes the final delete of dir
                // fail.
                deleteDir(child);
            }
        }
        // File.delete removes a directory only when it is empty.
        return dir.delete();
    }
}
