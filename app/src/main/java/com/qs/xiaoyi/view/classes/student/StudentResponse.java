package com.qs.xiaoyi.view.classes.student;

import java.io.Serializable;

public class StudentResponse implements Serializable {
    private int classId;
    private int studentId;
    private String studentName;
    private int gender;
    private int age;
    private String avatar;
    private int periodStatus;
    private boolean status;

    public int getClassId() {
        return classId;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPeriodStatus() {
        return periodStatus;
    }

    public boolean isStatus() {
        return status;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }
}
