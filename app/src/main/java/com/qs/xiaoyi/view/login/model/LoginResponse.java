/*
 * Holds one token string, read through getToken.
 */
package com.qs.xiaoyi.view.login.model;

public class LoginResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
