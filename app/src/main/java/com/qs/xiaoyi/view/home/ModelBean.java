/*
 * Mutable tile model that pairs a title, a count, an int icon and a raw Class. The Class is
 * untyped, so nothing here checks what kind of class it is.
 */
package com.qs.xiaoyi.view.home;

public class ModelBean {
    private int count;
    private String title;
    private int icon;
    private Class cls;

    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Class getCls() {
        return cls;
    }
    public void setCls(Class cls) {
        this.cls = cls;
    }
}
