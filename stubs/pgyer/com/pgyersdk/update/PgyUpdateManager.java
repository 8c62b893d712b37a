// Stand-in for Pgyer update distribution (com.pgyersdk.update): asks the backend stand-in for the latest version.
package com.pgyersdk.update;

import android.content.ActivityNotFoundException;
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

    private PgyUpdateManager() {
    }

    /** Opens the download link in a browser, which downloads the APK. */
    public static void downLoadApk(String downloadURL) {
        view(Uri.parse(downloadURL), null);
    }

    /** Hands the downloaded APK to the system installer. */
    public static void installApk(Uri uri) {
        view(uri, "application/vnd.android.package-archive");
    }

    private static void view(Uri uri, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            Utils.getApp().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device can open it
        }
    }

    public static class Builder {
        private boolean forced;
        private boolean userCanRetry;
        private boolean deleteHistoryApk;
        private UpdateManagerListener updateListener;
        private DownloadFileListener downloadListener;

        public Builder setForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            this.userCanRetry = userCanRetry;
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
            this.deleteHistoryApk = deleteHistoryApk;
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.updateListener = listener;
            return this;
        }

        public Builder setDownloadFileListener(DownloadFileListener listener) {
            this.downloadListener = listener;
            return this;
        }

        /**
         * Fetches {code:100,msg,data:{versionCode,versionName,releaseNote,downloadURL}} off the main
         * thread and answers the listener on the main thread: an update when the published
         * versionCode is above the installed one.
         */
        public void register() {
            final Context context = Utils.getApp();
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(LATEST_URL).build()).execute()) {
                    if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                    JSONObject body = new JSONObject(response.body().string());
                    if (body.optInt("code") != 100) throw new IllegalStateException(body.optString("msg"));
                    JSONObject data = body.getJSONObject("data");
                    AppBean bean = new AppBean(data.optString("versionCode"), data.optString("versionName"),
                            data.optString("releaseNote"), data.optString("downloadURL"));
                    int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    boolean newer = Integer.parseInt(bean.getVersionCode().trim()) > installed;
                    main.post(() -> {
                        if (updateListener == null) return;
                        if (newer) updateListener.onUpdateAvailable(bean);
                        else updateListener.onNoUpdateAvailable();
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        if (updateListener != null) updateListener.checkUpdateFailed(e);
                    });
                }
            }, "pgyer-update").start();
        }
    }
}
