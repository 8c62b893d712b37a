/*
 * Today's classes as read-only data. Each response carries a class id, a class name, a lesson
 * number and the list of students on leave, whose five fields match Level1Item's constructor
 * parameters one to one.
 */
package com.qs.xiaoyi.view.today;

import java.util.List;

public class TodayResponse {
    private int classId;
    private String className;
    /**
     * An int here, while WorkRequest carries lesson as a String.
     */
    private int lesson;
    /**
     * Stays null if it is never assigned, so a caller needs a null check before iterating.
     */
    private List<LeaveStudentsBean> leaveStudents;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getLesson() {
        return lesson;
    }

    public List<LeaveStudentsBean> getLeaveStudents() {
        return leaveStudents;
    }

    public static class LeaveStudentsBean {
        private String avatar;
        private String classDate;
        private int classId;
        private int studentId;
        private String studentName;

        public String getAvatar() {
            return avatar;
        }

        public String getClassDate() {
            return classDate;
        }

        public int getClassId() {
            return classId;
        }

        public int getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }
    }
}
