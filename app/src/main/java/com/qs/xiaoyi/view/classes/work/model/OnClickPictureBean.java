/*
 * Holds one picture's url, local path and status flag. url can only be set, while path and status
 * can be set and read back.
 */
package com.qs.xiaoyi.view.classes.work.model;

public class OnClickPictureBean {
    private String url;
    private String path;
    private boolean status;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }

    public boolean isStatus() {
        return status;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }
}
