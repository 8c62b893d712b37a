/*
 * Holds one class session's attendance as the server returns it: a session date string and the
 * list of students, each with counters and state codes. Both classes are Serializable, so they can
 * travel in an Intent or a Bundle. The attendance adapter wraps each StudentsBean in a
 * NormalMultipleEntity. Its providers read the name, avatar and currentState, and use status and
 * selectionType as on-screen state for the checkbox selection mode.
 */
package com.qs.xiaoyi.view.classes.attendance;

import java.io.Serializable;
import java.util.List;

public class AttendanceResponse implements Serializable {

    /**
     * classDate : 2019-09-02 10:00
     */

    private String classDate;
    /**
     * Stays null until setStudents is called, so callers should check it before iterating.
     */
    private List<StudentsBean> students;

    public String getClassDate() {
        return classDate;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    /**
     * One student's row: the int fields are 0 and the String fields are null until they are set.
     */
    public static class StudentsBean implements Serializable {
        /**
         * absentNum : 0
         * checkinNum : 0
         * currentState : 0
         * leaveNum : 0
         * studentId : 3531
         * endStatus : 1
         * consumeClass : 1
         * status : true
         */

        private int absentNum;
        private String avatar;
        private int checkinNum;
        /**
         * NormalAttendanceProvider reads this code as 1 signed in, 2 absent, 3 on leave and 0
         * finished; any other value leaves its subtitle as it was.
         */
        private int currentState;
        private int leaveNum;
        private int studentId;
        private String studentName;
        private int endStatus;
        private int consumeClass;
        private int totalClass;

        public int getAbsentNum() {
            return absentNum;
        }

        public void setAbsentNum(int absentNum) {
            this.absentNum = absentNum;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCheckinNum() {
            return checkinNum;
        }

        public void setCheckinNum(int checkinNum) {
            this.checkinNum = checkinNum;
        }

        public int getConsumeClass() {
            return consumeClass;
        }

        public void setConsumeClass(int consumeClass) {
            this.consumeClass = consumeClass;
        }

        public int getCurrentState() {
            return currentState;
        }

        public void setCurrentState(int currentState) {
            this.currentState = currentState;
        }

        public int getEndStatus() {
            return endStatus;
        }

        public void setEndStatus(int endStatus) {
            this.endStatus = endStatus;
        }

        public int getLeaveNum() {
            return leaveNum;
        }

        public void setLeaveNum(int leaveNum) {
            this.leaveNum = leaveNum;
        }

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public int getTotalClass() {
            return totalClass;
        }

        public void setTotalClass(int totalClass) {
            this.totalClass = totalClass;
        }

        /**
         * Backs the cb_student checkbox in AbnormalAttendanceProvider while selection mode is on.
         */
        private boolean status;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        // 是否处于选择模式
        private boolean selectionType;

        /**
         * When true, AbnormalAttendanceProvider shows the checkbox in place of the sign, leave and
         * absence buttons.
         */
        public boolean isSelectionType() {
            return selectionType;
        }

        public void setSelectionType(boolean selectionType) {
            this.selectionType = selectionType;
        }
    }

}
