// Stand-in for Pgyer updates: the latest published version.
package com.pgyersdk.update.javabean;

public class AppBean {
    private final String versionCode, releaseNote, downloadURL;

    public AppBean(String versionCode, String releaseNote, String downloadURL) {
        this.versionCode = versionCode;
        this.releaseNote = releaseNote;
        this.downloadURL = downloadURL;
    }

    public String getVersionCode() { return versionCode; }

    public String getReleaseNote() { return releaseNote; }

    public String getDownloadURL() { return downloadURL; }
}
