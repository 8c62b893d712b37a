/*
 * Write-only request body for completing a homework review. It carries the class, student,
 * homework and student-homework ids, the teacher id, a star level and a text content. Each value
 * is set through its own setter, and none can be read back.
 */
package com.qs.xiaoyi.view.classes.work.model;

public class WorkCompleteRequest {
    private int classId;
    private int studentId;
    private int homeworkId;
    private int studentHomeWorkId;
    private int teacherId;
    /**
     * No range is enforced, so any int passes through unchanged.
     */
    private int starLevel;
    private String content;

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setStudentHomeWorkId(int studentHomeWorkId) {
        this.studentHomeWorkId = studentHomeWorkId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
