/*
 * Mutable holder for a single token string.
 */
package com.qs.xiaoyi.model.bean;

public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
