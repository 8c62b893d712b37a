package com.qs.xiaoyi.view.classes.assess.model;

import android.net.Uri;
import java.io.File;

/**
 * A picture (type 0), voice (1) or video (2) chosen on the device before it is uploaded.
 */
public class MediaResourcesBean {
    private String resourceName;
    private File file;
    private int type;
    private Uri uri;
    private String resourcesSize;
    private String path;
    private int duration;
    private boolean onClick;

    public String getResourceName() {
        return resourceName;
    }
    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public File getFile() {
        return file;
    }
    public void setFile(File file) {
        this.file = file;
    }

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public Uri getUri() {
        return uri;
    }
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getResourcesSize() {
        return resourcesSize;
    }
    public void setResourcesSize(String resourcesSize) {
        this.resourcesSize = resourcesSize;
    }

    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isOnClick() {
        return onClick;
    }
    public void setOnClick(boolean onClick) {
        this.onClick = onClick;
    }
}
