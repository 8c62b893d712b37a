/*
 * Mutable holder for a single image URL string.
 */
package com.qs.xiaoyi.model.bean;

public class ImgBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
