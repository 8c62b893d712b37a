/*
 * Wraps one attendance row for the multi-type adapter: a type code that picks the row layout and,
 * for student rows, the StudentsBean the row shows. The one-argument constructor leaves content
 * null, which suits only DIVIDING_LINE rows, because both student providers read from content.
 */
package com.qs.xiaoyi.view.classes.attendance.adapter;

import com.qs.xiaoyi.view.classes.attendance.AttendanceResponse;

public class NormalMultipleEntity {
    /**
     * These values must stay equal to Attendance's TYPE_ constants and to each provider's
     * viewType.
     */
    public static final int DIVIDING_LINE = 1;
    public static final int NORMAL_ATTENDANCE = 2;
    public static final int ABNORMAL_ATTENDANCE = 3;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AttendanceResponse.StudentsBean getContent() {
        return content;
    }

    public void setContent(AttendanceResponse.StudentsBean content) {
        this.content = content;
    }

    private AttendanceResponse.StudentsBean content;

    public NormalMultipleEntity(int type) {
        this.type = type;
    }

    public NormalMultipleEntity(int type, AttendanceResponse.StudentsBean parentsBean){
        this.type = type;
        this.content = parentsBean;
    }

}
