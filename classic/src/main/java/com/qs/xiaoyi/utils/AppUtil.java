/*
 * Static helpers: reading an EditText, checking connectivity through the App instance, resolving a
 * Uri to a file path through the content resolver, and naming new photos from the clock.
 */
package com.qs.xiaoyi.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.qs.xiaoyi.base.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtil {

    /**
     * The text of an EditText.
     */
    public static String getEtS(EditText editText) {
        return editText.getText().toString();
    }

    public static boolean isNetworkConnected() {
        // Needs App.getInstance() to be set; no active network gives false.
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The file path of a file or content Uri (null when it has none).
     */
    public static String getRealFilePath(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is read as a bare path, the same as a file Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        // Content Uris are looked up in the DATA column. Any other scheme, a null cursor, no row
        // or a missing column leaves null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * A file name for a new photo, made unique by the current time.
     */
    public static String getPhotoFileName() {
        // Locale.CHINA keeps the formatting independent of the device's locale; the name has a
        // resolution of one second.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }
}
