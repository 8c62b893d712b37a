package com.qs.xiaoyi.view.message.model;

/**
 * One page of the message list; current counts from 1.
 */
public class MessageRequest {
    /**
     * Starts at 1, but the field defaults to 0, so it must be set before sending. size also
     * defaults to 0.
     */
    private int current;
    private int size;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
