/*
 * Mutable holder for four request values: elective course, graduating school, major course and an
 * integer working time. Each field has a plain getter and setter, and nothing validates or derives
 * them, so an unset string stays null.
 */
package com.qs.xiaoyi.view.mine.model;

public class AuthenticateRequest {
    private String electiveCourse;
    private String graduateFrom;
    private String majorCourse;
    /**
     * Stays 0 when setWorkingTime is never called.
     */
    private int workingTime;

    public String getElectiveCourse() {
        return electiveCourse;
    }

    public void setElectiveCourse(String electiveCourse) {
        this.electiveCourse = electiveCourse;
    }

    public String getGraduateFrom() {
        return graduateFrom;
    }

    public void setGraduateFrom(String graduateFrom) {
        this.graduateFrom = graduateFrom;
    }

    public String getMajorCourse() {
        return majorCourse;
    }

    public void setMajorCourse(String majorCourse) {
        this.majorCourse = majorCourse;
    }

    public int getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(int workingTime) {
        this.workingTime = workingTime;
    }
}
