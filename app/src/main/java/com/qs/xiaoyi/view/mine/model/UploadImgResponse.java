/*
 * Holds two path strings from an upload result: imgPath and filePath.
 */
package com.qs.xiaoyi.view.mine.model;

public class UploadImgResponse {
    private String imgPath;
    private String filePath;

    public String getImgPath() {
        return imgPath;
    }

    public String getFilePath() {
        return filePath;
    }
}
