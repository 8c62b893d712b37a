/*
 * Read-only teacher profile: name, sex code, birthday, self-description, avatar, school,
 * institution, taught and elective courses, and seniority. It is Serializable, and every field is
 * a String or an int, so the whole object can be passed as an Intent extra.
 */
package com.qs.xiaoyi.view.mine.model;

import java.io.Serializable;

public class BasicInfoResponse implements Serializable {
    private String institutionName;
    private String teacherName;
    /**
     * A raw int code, and nothing here maps it to a label.
     */
    private int teacherSex;
    private String birthday;
    private String teacherContext;
    private String teacherImg;
    private String graduateFrom;
    private String teacherLectureCourse;
    private String electiveCourse;
    /**
     * An int with no unit or range set by this class.
     */
    private int seniority;

    public String getInstitutionName() {
        return institutionName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTeacherSex() {
        return teacherSex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getTeacherContext() {
        return teacherContext;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public String getGraduateFrom() {
        return graduateFrom;
    }

    public String getTeacherLectureCourse() {
        return teacherLectureCourse;
    }

    public String getElectiveCourse() {
        return electiveCourse;
    }

    public int getSeniority() {
        return seniority;
    }
}
