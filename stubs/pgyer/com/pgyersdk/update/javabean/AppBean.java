// Stand-in for Pgyer updates: the latest published version.
package com.pgyersdk.update.javabean;

public class AppBean {
    private final String versionCode, versionName, releaseNote, downloadURL;

    public AppBean(String versionCode, String versionName, String releaseNote, String downloadURL) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.releaseNote = releaseNote;
        this.downloadURL = downloadURL;
    }

    public String getVersionCode() { return versionCode; }

    public String getVersionName() { return versionName; }

    public String getReleaseNote() { return releaseNote; }

    public String getDownloadURL() { return downloadURL; }
}
