package com.qs.xiaoyi.model.event;

/**
 * An RxBus event: a text and its type (see Constants.MSG_EVENT_*).
 */
public class MsgEvent {

    private String msg;
    private int type;

    /**
     * There are no setters, so an event cannot change after it is posted.
     */
    public MsgEvent(String msg, int type) {
        this.msg = msg;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
