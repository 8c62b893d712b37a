/*
 * Holds attendance data for one class session as plain mutable objects. The top-level bean carries
 * a class id, a session id, a ClassHourEntity describing the session, and a list of ListEntity
 * rows. Each row pairs one attendance record with a nested StudentCourseEntity and a
 * StudentEntity. Every type only stores values and hands them back through paired setters and
 * getters, with no validation and no cross-field checks. No constructors are declared, so each
 * type gets the implicit public no-argument constructor, and every field keeps its Java default
 * until its setter runs.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

/**
 * Top-level container. Its four fields can be set or read in any order, because no method depends
 * on another having been called first.
 */
public class AttendanceListBean {

    /**
     * Stays 0 until setClassId runs, so this field alone cannot show whether an id of 0 is real or
     * was never set.
     */
    private int classId;
    /**
     * Kept apart from classHour.getClassHourId(). No code here copies one into the other, so the
     * two can disagree if they are filled from different sources.
     */
    private int classHourId;
    /**
     * Null until setClassHour is called; after that, getClassHour returns that same object, so
     * edits made through the returned reference change this bean.
     */
    private ClassHourEntity classHour;
    /**
     * Null until setList is called, so callers must null-check before iterating. An empty list and
     * an unset list are therefore two distinct states.
     */
    private List<ListEntity> list;


    /**
     * Setters here accept any int, including 0 and negative values, and simply overwrite the
     * previous value.
     */
    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassHourId(int classHourId) {
        this.classHourId = classHourId;
    }

    public void setClassHour(ClassHourEntity classHour) {
        this.classHour = classHour;
    }

    /**
     * Stores the caller's list reference rather than a copy. Later additions or removals made
     * through that reference, or through the list getList returns, show up in this bean.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getClassId() {
        return classId;
    }

    public int getClassHourId() {
        return classHourId;
    }

    public ClassHourEntity getClassHour() {
        return classHour;
    }

    /**
     * Returns the stored reference itself, or null if setList was never called.
     */
    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One attendance row. It is declared static, so it can be created without an
     * AttendanceListBean instance and placed in any list.
     */
    public static class ListEntity {
        private StudentCourseEntity studentCourse;
        private StudentEntity student;
        private int classAttendanceId;
        private int classAttendanceClassId;
        /**
         * Held apart from student.getStudentId(). Nothing here keeps the two in step, so a row can
         * carry a student id that differs from its StudentEntity.
         */
        private int classAttendanceStudentId;
        private int classAttendanceHourId;
        /**
         * Stored as a raw int with no check on allowed values; any meaning of its codes is left to
         * the code that reads it.
         */
        private int classAttendanceState;
        private int classAttendanceToId;
        private int classAttendanceFormType;
        /**
         * Held as a long, unlike studentCourseTime and theTime in StudentCourseEntity, which are
         * ints and so limited to the 32-bit signed range.
         */
        private long classAttendanceTime;
        /**
         * 头像
         */

        private String img;

        /**
         * Returns null when no image value was set; the String is stored as given, with no format
         * check.
         */
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setClassAttendanceId(int classAttendanceId) {
            this.classAttendanceId = classAttendanceId;
        }

        public void setClassAttendanceClassId(int classAttendanceClassId) {
            this.classAttendanceClassId = classAttendanceClassId;
        }

        public void setClassAttendanceStudentId(int classAttendanceStudentId) {
            this.classAttendanceStudentId = classAttendanceStudentId;
        }

        public void setClassAttendanceHourId(int classAttendanceHourId) {
            this.classAttendanceHourId = classAttendanceHourId;
        }

        public void setClassAttendanceState(int classAttendanceState) {
            this.classAttendanceState = classAttendanceState;
        }

        public void setClassAttendanceToId(int classAttendanceToId) {
            this.classAttendanceToId = classAttendanceToId;
        }

        public void setClassAttendanceFormType(int classAttendanceFormType) {
            this.classAttendanceFormType = classAttendanceFormType;
        }

        public void setClassAttendanceTime(long classAttendanceTime) {
            this.classAttendanceTime = classAttendanceTime;
        }

        /**
         * Accepts null; getStudentCourse then returns null, so callers reading course data through
         * a row must guard against it.
         */
        public void setStudentCourse(StudentCourseEntity studentCourse) {
            this.studentCourse = studentCourse;
        }

        /**
         * May be left null, in which case getStudent returns null, and any chained call such as
         * getStudent().getStudentName() would throw a NullPointerException.
         */
        public void setStudent(StudentEntity student) {
            this.student = student;
        }

        public int getClassAttendanceId() {
            return classAttendanceId;
        }

        public int getClassAttendanceClassId() {
            return classAttendanceClassId;
        }

        public int getClassAttendanceStudentId() {
            return classAttendanceStudentId;
        }

        public int getClassAttendanceHourId() {
            return classAttendanceHourId;
        }

        public int getClassAttendanceState() {
            return classAttendanceState;
        }

        public int getClassAttendanceToId() {
            return classAttendanceToId;
        }

        public int getClassAttendanceFormType() {
            return classAttendanceFormType;
        }

        public long getClassAttendanceTime() {
            return classAttendanceTime;
        }

        public StudentCourseEntity getStudentCourse() {
            return studentCourse;
        }

        public StudentEntity getStudent() {
            return student;
        }

        /**
         * Course-enrolment data nested in each row. Its own student field is an untyped Object,
         * independent of the sibling StudentEntity that ListEntity holds.
         */
        public static class StudentCourseEntity {
            private int studentCourseId;
            private int studentCourseStudentId;
            private int studentCourseCourseId;
            private int studentCourseTime;
            private int studentCourseComplete;
            private int studentCourseLeave;
            private int studentCourseDr;
            /**
             * Another int time value; like studentCourseTime it cannot hold values beyond the
             * 32-bit signed range.
             */
            private int theTime;
            /**
             * Declared as Object, so getCourse returns whatever was assigned, unchanged, and
             * callers must check its runtime type before casting.
             */
            private Object course;
            private Object student;
            private Object studentContact;

            public void setStudentCourseId(int studentCourseId) {
                this.studentCourseId = studentCourseId;
            }

            public void setStudentCourseStudentId(int studentCourseStudentId) {
                this.studentCourseStudentId = studentCourseStudentId;
            }

            public void setStudentCourseCourseId(int studentCourseCourseId) {
                this.studentCourseCourseId = studentCourseCourseId;
            }

            public void setStudentCourseTime(int studentCourseTime) {
                this.studentCourseTime = studentCourseTime;
            }

            public void setStudentCourseComplete(int studentCourseComplete) {
                this.studentCourseComplete = studentCourseComplete;
            }

            public void setStudentCourseLeave(int studentCourseLeave) {
                this.studentCourseLeave = studentCourseLeave;
            }

            public void setStudentCourseDr(int studentCourseDr) {
                this.studentCourseDr = studentCourseDr;
            }

            public void setTheTime(int theTime) {
                this.theTime = theTime;
            }

            public void setCourse(Object course) {
                this.course = course;
            }

            /**
             * Shares its name with ListEntity.setStudent but takes an Object, not a StudentEntity,
             * so anything passed here comes back from getStudent only as Object.
             */
            public void setStudent(Object student) {
                this.student = student;
            }

            public void setStudentContact(Object studentContact) {
                this.studentContact = studentContact;
            }

            public int getStudentCourseId() {
                return studentCourseId;
            }

            public int getStudentCourseStudentId() {
                return studentCourseStudentId;
            }

            public int getStudentCourseCourseId() {
                return studentCourseCourseId;
            }

            public int getStudentCourseTime() {
                return studentCourseTime;
            }

            public int getStudentCourseComplete() {
                return studentCourseComplete;
            }

            public int getStudentCourseLeave() {
                return studentCourseLeave;
            }

            public int getStudentCourseDr() {
                return studentCourseDr;
            }

            public int getTheTime() {
                return theTime;
            }

            public Object getCourse() {
                return course;
            }

            public Object getStudent() {
                return student;
            }

            public Object getStudentContact() {
                return studentContact;
            }
        }

        /**
         * Student details for one row. Every field is independent of the others, and the
         * Object-typed ones hold whatever was last assigned, without conversion.
         */
        public static class StudentEntity {

            private int studentId;
            private String studentName;
            private int studentSex;
            /**
             * Birthday and the create and update times below are longs, with no unit, range or
             * ordering check in this class.
             */
            private long studentBirthday;
            private int studentInstitutionalId;
            private int studentDr;
            private long studentCreateTime;
            private long studentUpdateTime;
            private int studentCreateToId;
            /**
             * Typed Object while studentCreateToId is an int, so the two creator and updater
             * fields must be read differently by callers.
             */
            private Object studentUpdateToId;
            private int studentState;
            private Object studentContact;
            private Object institutionalName;
            private Object studentContactList;
            private Object studentCourseList;
            private Object institutional;
            /**
             * Defaults to false until setIsInClass runs, so false also covers the case where it
             * was never set.
             */
            private boolean isInClass;

            public void setStudentId(int studentId) {
                this.studentId = studentId;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public void setStudentSex(int studentSex) {
                this.studentSex = studentSex;
            }

            public void setStudentBirthday(long studentBirthday) {
                this.studentBirthday = studentBirthday;
            }

            public void setStudentInstitutionalId(int studentInstitutionalId) {
                this.studentInstitutionalId = studentInstitutionalId;
            }

            public void setStudentDr(int studentDr) {
                this.studentDr = studentDr;
            }

            public void setStudentCreateTime(long studentCreateTime) {
                this.studentCreateTime = studentCreateTime;
            }

            public void setStudentUpdateTime(long studentUpdateTime) {
                this.studentUpdateTime = studentUpdateTime;
            }

            public void setStudentCreateToId(int studentCreateToId) {
                this.studentCreateToId = studentCreateToId;
            }

            public void setStudentUpdateToId(Object studentUpdateToId) {
                this.studentUpdateToId = studentUpdateToId;
            }

            public void setStudentState(int studentState) {
                this.studentState = studentState;
            }

            public void setStudentContact(Object studentContact) {
                this.studentContact = studentContact;
            }

            public void setInstitutionalName(Object institutionalName) {
                this.institutionalName = institutionalName;
            }

            public void setStudentContactList(Object studentContactList) {
                this.studentContactList = studentContactList;
            }

            public void setStudentCourseList(Object studentCourseList) {
                this.studentCourseList = studentCourseList;
            }

            public void setInstitutional(Object institutional) {
                this.institutional = institutional;
            }

            /**
             * Named so that JavaBeans introspection derives the property name isInClass from both
             * this setter and isIsInClass. Renaming either one breaks that pairing.
             */
            public void setIsInClass(boolean isInClass) {
                this.isInClass = isInClass;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public int getStudentSex() {
                return studentSex;
            }

            public long getStudentBirthday() {
                return studentBirthday;
            }

            public int getStudentInstitutionalId() {
                return studentInstitutionalId;
            }

            public int getStudentDr() {
                return studentDr;
            }

            public long getStudentCreateTime() {
                return studentCreateTime;
            }

            public long getStudentUpdateTime() {
                return studentUpdateTime;
            }

            public int getStudentCreateToId() {
                return studentCreateToId;
            }

            public Object getStudentUpdateToId() {
                return studentUpdateToId;
            }

            public int getStudentState() {
                return studentState;
            }

            public Object getStudentContact() {
                return studentContact;
            }

            public Object getInstitutionalName() {
                return institutionalName;
            }

            public Object getStudentContactList() {
                return studentContactList;
            }

            public Object getStudentCourseList() {
                return studentCourseList;
            }

            public Object getInstitutional() {
                return institutional;
            }

            /**
             * Boolean getter using the is prefix on a field already starting with is; it pairs
             * with setIsInClass above.
             */
            public boolean isIsInClass() {
                return isInClass;
            }
        }
    }

    /**
     * Describes the session itself. It is declared static, so it can be built on its own and then
     * attached with setClassHour.
     */
    public static class ClassHourEntity {
        private int classHourId;
        private String classHourName;
        private int classHourClassId;
        /**
         * Start and end times are stored independently; nothing here checks that
         * classHourStartTime is not after classHourEndTime.
         */
        private long classHourStartTime;
        private long classHourEndTime;
        private int classHourState;
        private int classHourEditId;
        private int classHourEditState;
        private int classHourDr;
        /**
         * Field name is spelled classHourCreatTime, and its setter and getter follow the same
         * spelling, so all three must stay matched if any is renamed.
         */
        private long classHourCreatTime;
        private long classHourUpdateTime;
        /**
         * clas and weekday are untyped Objects. getClas and getWeekday return them exactly as
         * assigned, so the caller decides how to cast them.
         */
        private Object clas;
        private Object weekday;

        public void setClassHourId(int classHourId) {
            this.classHourId = classHourId;
        }

        public void setClassHourName(String classHourName) {
            this.classHourName = classHourName;
        }

        public void setClassHourClassId(int classHourClassId) {
            this.classHourClassId = classHourClassId;
        }

        public void setClassHourStartTime(long classHourStartTime) {
            this.classHourStartTime = classHourStartTime;
        }

        public void setClassHourEndTime(long classHourEndTime) {
            this.classHourEndTime = classHourEndTime;
        }

        public void setClassHourState(int classHourState) {
            this.classHourState = classHourState;
        }

        public void setClassHourEditId(int classHourEditId) {
            this.classHourEditId = classHourEditId;
        }

        public void setClassHourEditState(int classHourEditState) {
            this.classHourEditState = classHourEditState;
        }

        public void setClassHourDr(int classHourDr) {
            this.classHourDr = classHourDr;
        }

        public void setClassHourCreatTime(long classHourCreatTime) {
            this.classHourCreatTime = classHourCreatTime;
        }

        public void setClassHourUpdateTime(long classHourUpdateTime) {
            this.classHourUpdateTime = classHourUpdateTime;
        }

        public void setClas(Object clas) {
            this.clas = clas;
        }

        public void setWeekday(Object weekday) {
            this.weekday = weekday;
        }

        public int getClassHourId() {
            return classHourId;
        }

        public String getClassHourName() {
            return classHourName;
        }

        public int getClassHourClassId() {
            return classHourClassId;
        }

        public long getClassHourStartTime() {
            return classHourStartTime;
        }

        public long getClassHourEndTime() {
            return classHourEndTime;
        }

        public int getClassHourState() {
            return classHourState;
        }

        public int getClassHourEditId() {
            return classHourEditId;
        }

        public int getClassHourEditState() {
            return classHourEditState;
        }

        public int getClassHourDr() {
            return classHourDr;
        }

        public long getClassHourCreatTime() {
            return classHourCreatTime;
        }

        public long getClassHourUpdateTime() {
            return classHourUpdateTime;
        }

        public Object getClas() {
            return clas;
        }

        /**
         * Returns null when setWeekday was never called.
         */
        public Object getWeekday() {
            return weekday;
        }
    }

}
