package com.qs.xiaoyi.view.classes.work.model;

/**
 * A finished voice recording: the file and its length in seconds.
 */
public class VoiceEventBus {
    private String path;
    private int duration;
    /**
     * Fixed at construction. VoiceFragment always passes a duration of at least 1 second.
     */
    public VoiceEventBus(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
