// Stand-in for utilcode: file helpers.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Locale;

public final class FileUtils {
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    public static boolean createOrExistsDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /** The parent folder's path with a trailing separator. */
    public static String getDirName(File file) {
        if (file == null) return "";
        String path = file.getAbsolutePath();
        return path.substring(0, path.lastIndexOf(File.separatorChar) + 1);
    }

    /** Without the dot; "" for none. */
    public static String getFileExtension(File file) {
        String name = file == null ? "" : file.getName();
        return name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
    }

    public static String getFileNameNoExtension(File file) {
        String name = file == null ? "" : file.getName();
        return name.lastIndexOf('.') < 0 ? name : name.substring(0, name.lastIndexOf('.'));
    }

    /** Bytes, or -1 for no file. */
    public static long getFileLength(File file) {
        return file != null && file.isFile() ? file.length() : -1;
    }

    /** Readable size such as "1.50MB"; "" for no file. */
    public static String getFileSize(File file) {
        long bytes = getFileLength(file);
        if (bytes < 0) return "";
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB"};
        int unit = bytes < 1 << 20 ? 0 : bytes < 1 << 30 ? 1 : 2;
        return String.format(Locale.getDefault(), "%.2f%s", bytes / Math.pow(1024, unit + 1), units[unit]);
    }

    /** Renames within the folder; true when done or the name is unchanged. */
    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || newName == null || newName.trim().isEmpty()) return false;
        File target = new File(file.getParent(), newName);
        return newName.equals(file.getName()) || !target.exists() && file.renameTo(target);
    }
}
