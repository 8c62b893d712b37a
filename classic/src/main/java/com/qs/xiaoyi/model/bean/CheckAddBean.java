/*
 * Carries a class id, a class-session id and a mainSubject string as a mutable bean with unchecked
 * setters; the ints read 0 and mainSubject reads null until set.
 */
package com.qs.xiaoyi.model.bean;

public class CheckAddBean   {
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
