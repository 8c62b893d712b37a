/*
 * Holds four values about an app version: two int flags, a version string and a content string,
 * each stored by its setter and returned unchanged by its getter, reading 0 or null until set.
 */
package com.qs.xiaoyi.model.bean;

public class VersionData {

    /**
     * Plain ints with no range check, so the class does not limit them to 0 and 1.
     */
    private int isNow;
    private String version;
    private int isUpdate;
    private String content;

    public void setIsNow(int isNow) {
        this.isNow = isNow;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsNow() {
        return isNow;
    }

    public String getVersion() {
        return version;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getContent() {
        return content;
    }
}
