/*
 * Mutable holder for a single video URL string.
 */
package com.qs.xiaoyi.model.bean;

public class VideoUrlBean {
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
