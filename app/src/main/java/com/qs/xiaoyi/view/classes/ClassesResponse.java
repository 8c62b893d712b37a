/*
 * Carries one class's data as plain mutable fields behind getter and setter pairs, with no
 * validation. Two nested beans of identical shape hold the current and next schedule entries. The
 * whole graph is Serializable, so it can travel in an Intent or Bundle; AssessActivity reads it
 * back with getSerializableExtra and passes it on in a fragment's arguments. Unset ints stay 0 and
 * unset references stay null, so callers must null-check the strings and the schedule beans.
 */
package com.qs.xiaoyi.view.classes;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and makes earlier serialized copies unreadable.
 */
public class ClassesResponse implements Serializable{

    /**
     * classCapacity and size are independent ints, and nothing here limits one by the other.
     */
    private int classCapacity;
    private int classId;
    private String className;
    private int courseId;
    private String courseName;
    /**
     * Null unless set. Its type must stay Serializable, because serializing this object with a
     * non-null value of a non-serializable type throws NotSerializableException.
     */
    private CurrentClassScheduleBean currentClassSchedule;
    /**
     * No check relates finishLessons to lessons; for example, 12 finished out of 10 is stored as
     * given.
     */
    private int finishLessons;
    private int lessons;
    /**
     * This is a different type from CurrentClassScheduleBean despite having the same fields, so a
     * value can move between the two only by copying each property.
     */
    private NextClassScheduleBean nextClassSchedule;
    private int senateId;
    private String senateName;
    private int size;
    private int teacherId;
    private String teacherName;

    public int getClassCapacity() {
        return classCapacity;
    }

    public void setClassCapacity(int classCapacity) {
        this.classCapacity = classCapacity;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this
     * response.
     */
    public CurrentClassScheduleBean getCurrentClassSchedule() {
        return currentClassSchedule;
    }

    /**
     * Stores the reference as given; null is accepted and simply clears the current schedule.
     */
    public void setCurrentClassSchedule(CurrentClassScheduleBean currentClassSchedule) {
        this.currentClassSchedule = currentClassSchedule;
    }

    public int getFinishLessons() {
        return finishLessons;
    }

    public void setFinishLessons(int finishLessons) {
        this.finishLessons = finishLessons;
    }

    public int getLessons() {
        return lessons;
    }

    public void setLessons(int lessons) {
        this.lessons = lessons;
    }

    public NextClassScheduleBean getNextClassSchedule() {
        return nextClassSchedule;
    }

    public void setNextClassSchedule(NextClassScheduleBean nextClassSchedule) {
        this.nextClassSchedule = nextClassSchedule;
    }

    public int getSenateId() {
        return senateId;
    }

    public void setSenateId(int senateId) {
        this.senateId = senateId;
    }

    public String getSenateName() {
        return senateName;
    }

    public void setSenateName(String senateName) {
        this.senateName = senateName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * The class is static, so instances hold no hidden reference to an outer ClassesResponse and
     * can be created and serialized on their own.
     */
    public static class CurrentClassScheduleBean implements Serializable{

        private int absentNum;
        /**
         * The attendance counts in this bean are stored separately, and no method checks that they
         * add up to studentNum.
         */
        private int checkinNum;
        /**
         * Object-typed fields accept any value, and nothing checks it at compile time. Whatever is
         * stored must itself be Serializable when the response is written, or serialization
         * throws.
         */
        private Object classDate;
        private int classId;
        /**
         * classTime is typed String, while classDate, weekDay and overTime are plain Object, so
         * only classTime can be read without a cast.
         */
        private String classTime;
        private Object consumeNum;
        private int leaveNum;
        private int lesson;
        private Object overTime;
        private int studentNum;
        private Object teacher;
        private int unAttendance;
        private Object weekDay;

        public int getAbsentNum() {
            return absentNum;
        }

        public void setAbsentNum(int absentNum) {
            this.absentNum = absentNum;
        }

        public int getCheckinNum() {
            return checkinNum;
        }

        public void setCheckinNum(int checkinNum) {
            this.checkinNum = checkinNum;
        }

        public Object getClassDate() {
            return classDate;
        }

        public void setClassDate(Object classDate) {
            this.classDate = classDate;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassTime() {
            return classTime;
        }

        public void setClassTime(String classTime) {
            this.classTime = classTime;
        }

        public Object getConsumeNum() {
            return consumeNum;
        }

        public void setConsumeNum(Object consumeNum) {
            this.consumeNum = consumeNum;
        }

        public int getLeaveNum() {
            return leaveNum;
        }

        public void setLeaveNum(int leaveNum) {
            this.leaveNum = leaveNum;
        }

        public int getLesson() {
            return lesson;
        }

        public void setLesson(int lesson) {
            this.lesson = lesson;
        }

        public Object getOverTime() {
            return overTime;
        }

        public void setOverTime(Object overTime) {
            this.overTime = overTime;
        }

        public int getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(int studentNum) {
            this.studentNum = studentNum;
        }

        public Object getTeacher() {
            return teacher;
        }

        public void setTeacher(Object teacher) {
            this.teacher = teacher;
        }

        public int getUnAttendance() {
            return unAttendance;
        }

        public void setUnAttendance(int unAttendance) {
            this.unAttendance = unAttendance;
        }

        public Object getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(Object weekDay) {
            this.weekDay = weekDay;
        }
    }

    /**
     * Its fields mirror CurrentClassScheduleBean one for one; a change to the shape of one does
     * not carry over, so edit both.
     */
    public static class NextClassScheduleBean implements Serializable{

        private int absentNum;
        private int checkinNum;
        /**
         * The Object fields here carry the same Serializable requirement as in the
         * current-schedule bean.
         */
        private Object classDate;
        private int classId;
        private String classTime;
        private Object consumeNum;
        private int leaveNum;
        private int lesson;
        private Object overTime;
        private int studentNum;
        private Object teacher;
        private int unAttendance;
        private Object weekDay;

        public int getAbsentNum() {
            return absentNum;
        }

        public void setAbsentNum(int absentNum) {
            this.absentNum = absentNum;
        }

        public int getCheckinNum() {
            return checkinNum;
        }

        public void setCheckinNum(int checkinNum) {
            this.checkinNum = checkinNum;
        }

        public Object getClassDate() {
            return classDate;
        }

        public void setClassDate(Object classDate) {
            this.classDate = classDate;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassTime() {
            return classTime;
        }

        public void setClassTime(String classTime) {
            this.classTime = classTime;
        }

        public Object getConsumeNum() {
            return consumeNum;
        }

        public void setConsumeNum(Object consumeNum) {
            this.consumeNum = consumeNum;
        }

        public int getLeaveNum() {
            return leaveNum;
        }

        public void setLeaveNum(int leaveNum) {
            this.leaveNum = leaveNum;
        }

        public int getLesson() {
            return lesson;
        }

        public void setLesson(int lesson) {
            this.lesson = lesson;
        }

        public Object getOverTime() {
            return overTime;
        }

        public void setOverTime(Object overTime) {
            this.overTime = overTime;
        }

        public int getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(int studentNum) {
            this.studentNum = studentNum;
        }

        public Object getTeacher() {
            return teacher;
        }

        public void setTeacher(Object teacher) {
            this.teacher = teacher;
        }

        public int getUnAttendance() {
            return unAttendance;
        }

        public void setUnAttendance(int unAttendance) {
            this.unAttendance = unAttendance;
        }

        public Object getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(Object weekDay) {
            this.weekDay = weekDay;
        }
    }
}
