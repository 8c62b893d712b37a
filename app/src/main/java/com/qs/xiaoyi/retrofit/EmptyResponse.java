package com.qs.xiaoyi.retrofit;

/**
 * Payload of answers that carry no data, except the count of today's attendance.
 */
public class EmptyResponse {
    private String count;

    public String getCount() {
        return count;
    }
}
