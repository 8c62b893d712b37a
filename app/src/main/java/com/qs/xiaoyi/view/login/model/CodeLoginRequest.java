/*
 * Write-only login body holding a mobile number and a captcha.
 */
package com.qs.xiaoyi.view.login.model;

public class CodeLoginRequest {
    private String mobile;
    private String captcha;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
