/*
 * Holds the same three values as CheckAddBean in a separate type, class id, session id and
 * mainSubject, all unvalidated, defaulting to 0, 0 and null.
 */
package com.qs.xiaoyi.model.bean;

public class CheckCommentBean {
    private int classId;

    private int classHourId;

    private String mainSubject;

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassHourId(int classHourId) {
        this.classHourId = classHourId;
    }

    public void setMainSubject(String mainSubject) {
        this.mainSubject = mainSubject;
    }

    public int getClassId() {
        return classId;
    }

    public int getClassHourId() {
        return classHourId;
    }

    public String getMainSubject() {
        return mainSubject;
    }
}
