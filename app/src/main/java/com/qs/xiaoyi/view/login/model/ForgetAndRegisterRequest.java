/*
 * Request body with a mobile number, a captcha and a password. Mobile and captcha can be read
 * back, but password has only a setter.
 */
package com.qs.xiaoyi.view.login.model;

public class ForgetAndRegisterRequest {
    private String mobile;
    private String captcha;
    private String password;

    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptcha() {
        return captcha;
    }
    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
