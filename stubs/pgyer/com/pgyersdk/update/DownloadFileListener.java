// Stand-in for Pgyer updates: progress of an APK download.
package com.pgyersdk.update;

import android.net.Uri;

public interface DownloadFileListener {
    void downloadFailed();

    void downloadSuccessful(Uri uri);

    void onProgressUpdate(Integer... integers);
}
