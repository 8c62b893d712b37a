/*
 * Carries one url string, set after construction and read back through getUrl.
 */
package com.qs.xiaoyi.view.classes.work.model;

/**
 * A finished video recording.
 */
public class VideoEventBus {
    private String url;

    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
