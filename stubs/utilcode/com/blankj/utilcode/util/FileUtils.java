// Stand-in for utilcode (com.blankj.utilcode.util): file helpers.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Locale;

public final class FileUtils {
    private FileUtils() {
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /** True when the directory exists afterwards. */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /** The parent directory's path with a trailing separator, or "" for none. */
    public static String getDirName(File file) {
        if (file == null) return "";
        String path = file.getAbsolutePath();
        int i = path.lastIndexOf(File.separatorChar);
        return i == -1 ? "" : path.substring(0, i + 1);
    }

    /** The extension without the dot, or "". */
    public static String getFileExtension(File file) {
        if (file == null) return "";
        String name = file.getName();
        int i = name.lastIndexOf('.');
        return i == -1 ? "" : name.substring(i + 1);
    }

    public static String getFileNameNoExtension(File file) {
        if (file == null) return "";
        String name = file.getName();
        int i = name.lastIndexOf('.');
        return i == -1 ? name : name.substring(0, i);
    }

    /** The length in bytes, or -1 when it is not a file. */
    public static long getFileLength(File file) {
        return file != null && file.isFile() ? file.length() : -1;
    }

    /** The size in readable form, such as "1.50MB", or "" when it is not a file. */
    public static String getFileSize(File file) {
        long bytes = getFileLength(file);
        if (bytes < 0) return "";
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.getDefault(), "%.2fKB", bytes / 1024d);
        if (bytes < 1024L * 1024 * 1024) return String.format(Locale.getDefault(), "%.2fMB", bytes / 1048576d);
        return String.format(Locale.getDefault(), "%.2fGB", bytes / 1073741824d);
    }

    /** Renames the file within its directory; true when done or the name is unchanged. */
    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || newName == null || newName.trim().isEmpty()) return false;
        if (newName.equals(file.getName())) return true;
        File target = new File(file.getParent(), newName);
        return !target.exists() && file.renameTo(target);
    }
}
