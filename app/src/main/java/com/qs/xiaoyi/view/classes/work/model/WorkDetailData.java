/*
 * Flat, mutable row that holds the fields of a homework attachment (type, file path, size,
 * duration, attachment id and times) and of a student (id, name, avatar and status), plus homework
 * and class ids. Fields of the kind a row does not describe stay null or 0. Every field has a
 * getter and a setter with no checks.
 */
package com.qs.xiaoyi.view.classes.work.model;

/**
 * One row of the homework detail: an attachment or a student.
 */
public class WorkDetailData {
    /**
     * The attachment's type code. Nothing in this class marks which of the two kinds a row holds,
     * so code that reads rows has to tell them apart itself.
     */
    private int type;
    private String updateTime;
    /**
     * Matches the homeWorkId of both nested beans in WorkDetailResponse.
     */
    private int homeWorkId;
    private double fileSize;
    private String filePath;
    private int duration;
    private String createTime;
    private int attachmentId;
    /**
     * Neither nested bean of WorkDetailResponse has a classId, so this value must come from
     * somewhere else.
     */
    private int classId;
    /**
     * Status code of the student part, kept as a raw int with no range check.
     */
    private int status;
    /**
     * Avatar string of the student part, stored as given.
     */
    private String studentAvatar;
    private int studentId;
    private String studentName;

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getHomeWorkId() {
        return homeWorkId;
    }
    public void setHomeWorkId(int homeWorkId) {
        this.homeWorkId = homeWorkId;
    }

    public double getFileSize() {
        return fileSize;
    }
    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDuration() {
        return duration;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAttachmentId() {
        return attachmentId;
    }
    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public int getClassId() {
        return classId;
    }
    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }
    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public int getStudentId() {
        return studentId;
    }
    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
