/*
 * Write-only login body holding a mobile number and a password.
 */
package com.qs.xiaoyi.view.login.model;

public class PasswordLoginRequest {
    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
