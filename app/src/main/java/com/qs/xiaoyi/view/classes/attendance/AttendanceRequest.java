package com.qs.xiaoyi.view.classes.attendance;

import java.util.List;

public class AttendanceRequest {
    private int classId;
    private int courseId;
    private int lesson;
    private List<Integer> studentIds;
    private String attendanceDate;
    private int consumeClass;

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setLesson(int lesson) {
        this.lesson = lesson;
    }

    public void setStudentIds(List<Integer> studentIds) {
        this.studentIds = studentIds;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setConsumeClass(int consumeClass) {
        this.consumeClass = consumeClass;
    }
}
