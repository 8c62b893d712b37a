/*
 * Mutable record of one attachment on a student's homework: its id, the id of the owning student
 * homework, a creation time string, a type code, a file path, a size and a duration. Every field
 * has a getter and a setter, and none of the setters checks its value.
 */
package com.qs.xiaoyi.view.classes.work.model;

/**
 * One attachment of a student's submitted homework.
 */
public class StudentAttachmentsData {
    private int attachmentId;
    private String createTime;
    /**
     * Stays 0 until it is set, so an attachment with no length reads as zero.
     */
    private int duration;
    private String filePath;
    /**
     * Kept as a double, and this class does not fix its unit.
     */
    private double fileSize;
    private int studentHomeWorkId;
    /**
     * A raw int code, and nothing here limits its range or maps it to a kind.
     */
    private int type;

    public int getAttachmentId() {
        return attachmentId;
    }
    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDuration() {
        return duration;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public double getFileSize() {
        return fileSize;
    }
    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public int getStudentHomeWorkId() {
        return studentHomeWorkId;
    }
    public void setStudentHomeWorkId(int studentHomeWorkId) {
        this.studentHomeWorkId = studentHomeWorkId;
    }

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
}
