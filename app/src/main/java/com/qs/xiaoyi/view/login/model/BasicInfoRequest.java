package com.qs.xiaoyi.view.login.model;

/**
 * Only the fields that were changed are set; the others stay null and are not sent.
 */
public class BasicInfoRequest {
    private String teacherName;
    /**
     * Integer, not int, so an unchanged gender can stay null as the class comment requires; an int
     * would always hold 0.
     */
    private Integer gender;
    private String birthday;
    private String avatar;
    private String teacherContext;

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTeacherContext(String teacherContext) {
        this.teacherContext = teacherContext;
    }
}
