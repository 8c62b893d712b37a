// Stand-in for Pgyer updates: asks the backend stand-in for the latest version.
package com.pgyersdk.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.pgyersdk.update.javabean.AppBean;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PgyUpdateManager {
    static final String LATEST_URL = "http://edu-service.example:8083/api/pgyer/latest";

    /** Opens the download link in a browser, which downloads the APK. */
    public static void downLoadApk(String downloadURL) {
        view(Uri.parse(downloadURL), null);
    }

    /** Hands the APK to the system installer. */
    public static void installApk(Uri uri) {
        view(uri, "application/vnd.android.package-archive");
    }

    private static void view(Uri uri, String type) {
        try {
            Utils.getApp().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException e) {
            // nothing on the device opens it
        }
    }

    public static class Builder {
        private UpdateManagerListener listener;

        public Builder setForced(boolean forced) { return this; }

        public Builder setUserCanRetry(boolean userCanRetry) { return this; }

        public Builder setDeleteHistroyApk(boolean delete) { return this; }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) { this.listener = listener; return this; }

        /** The download is left to the browser, so this listener is not called. */
        public Builder setDownloadFileListener(DownloadFileListener listener) { return this; }

        /**
         * Fetches {code:100,msg,data:{versionCode,versionName,releaseNote,downloadURL}} off the main thread and tells
         * the listener on the main thread: an update when that versionCode is above the installed one.
         */
        public void register() {
            Context context = Utils.getApp();
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(LATEST_URL).build()).execute()) {
                    JSONObject body = new JSONObject(response.body().string());
                    if (body.optInt("code") != 100) throw new IllegalStateException(body.optString("msg"));
                    JSONObject data = body.getJSONObject("data");
                    AppBean bean = new AppBean(data.optString("versionCode"), data.optString("releaseNote"), data.optString("downloadURL"));
                    int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    boolean newer = Integer.parseInt(bean.getVersionCode()) > installed;
                    main.post(() -> {
                        if (newer) listener.onUpdateAvailable(bean);
                        else listener.onNoUpdateAvailable();
                    });
                } catch (Exception e) {
                    main.post(() -> listener.checkUpdateFailed(e));
                }
            }).start();
        }
    }
}
