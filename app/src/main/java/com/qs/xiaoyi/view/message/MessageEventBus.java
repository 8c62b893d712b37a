package com.qs.xiaoyi.view.message;

/**
 * Unread message count, posted sticky for the badge on the message tab.
 */
public class MessageEventBus {
    private int messageCount;

    /**
     * The count is fixed per event. A new count needs a new event, which replaces the previous
     * sticky one.
     */
    public MessageEventBus(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getMessageCount() {
        return messageCount;
    }
}
