package com.qs.xiaoyi.model;

/**
 * Envelope of every XiaoYiApi answer: a status code (200 = success), a message and the data.
 */
public class HttpResponse<T> {

    /**
     * There are no setters, so values arrive only through reflection, as from a JSON converter.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
