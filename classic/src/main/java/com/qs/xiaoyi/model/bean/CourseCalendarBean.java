/*
 * Holds a calendar of class sessions as plain data in four nested levels. The top object carries a
 * month string, a day count and a list of per-day entries. Each per-day entry carries a day
 * number, a boolean flag and a list of session records, and each session record carries ids,
 * times, states and one nested class record. No method computes or checks anything: each setter
 * stores its argument unchanged and each getter returns the stored field. So nothing here ties
 * days to the size of the per-day list, or a session's times to its day.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

/**
 * Top level of the calendar; a fresh instance has month and the list at null and days at 0 until
 * the setters run.
 */
public class CourseCalendarBean {

    /**
     * Kept as a String, so any arithmetic or date handling on the month has to parse it first;
     * null until setMonth is called.
     */
    private String month;
    /**
     * An int that defaults to 0; no code here compares it with courseListUtilList, so a list of 31
     * entries alongside days of 0 is stored as given.
     */
    private int days;
    /**
     * Stays null, not empty, until setCourseListUtilList runs, so iterating
     * getCourseListUtilList() on a fresh object throws NullPointerException.
     */
    private List<CourseListUtilListEntity> courseListUtilList;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Keeps the caller's list reference itself, so later adds or removes on that list show through
     * getCourseListUtilList, and the reverse.
     */
    public void setCourseListUtilList(List<CourseListUtilListEntity> courseListUtilList) {
        this.courseListUtilList = courseListUtilList;
    }

    public String getMonth() {
        return month;
    }

    public int getDays() {
        return days;
    }

    /**
     * Returns the stored reference, not a copy; a caller that sorts or clears the result changes
     * this bean's contents.
     */
    public List<CourseListUtilListEntity> getCourseListUtilList() {
        return courseListUtilList;
    }

    /**
     * Static nested class, so it can be built with new
     * CourseCalendarBean.CourseListUtilListEntity() without an outer instance; it pairs a day
     * number and a flag with the sessions listed under it.
     */
    public static class CourseListUtilListEntity {

        /**
         * Defaults to false; read through isFlag(), the boolean getter form, not getFlag().
         */
        private boolean flag;
        /**
         * No range check: 0, negative or values above 31 are stored as given, and a never-set
         * entry reads 0.
         */
        private int day;
        /**
         * Null until setList runs; setList keeps the caller's reference and getList hands the same
         * reference back.
         */
        private List<ListEntity> list;

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public boolean isFlag() {
            return flag;
        }

        public int getDay() {
            return day;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * One session record; most ids, states and times are primitives that read 0 when never
         * set, while the Object-typed fields read null.
         */
        public static class ListEntity {

            private int classHourId;
            private String classHourName;
            private int classHourClassId;
            /**
             * Start and end are plain longs; nothing keeps the start at or below the end, and both
             * read 0 until set.
             */
            private long classHourStartTime;
            private long classHourEndTime;
            private int classHourState;
            private int classHourEditId;
            private int classHourEditState;
            private int classHourDr;
            private long classHourCreatTime;
            /**
             * Typed as Object, unlike the long classHourCreatTime, so any value can be stored and
             * a caller must test with instanceof before casting it.
             */
            private Object classHourUpdateTime;
            /**
             * Holds the nested class record; it is null until setClas runs, so a chained call such
             * as getClas().getClassName() on a fresh record throws NullPointerException.
             */
            private ClasEntity clas;
            /**
             * These four fields are Object-typed: the setters accept any value, and the getters
             * return it uncast.
             */
            private Object weekday;
            private Object hasshowedit;
            private Object classCount;
            private Object classAttendance;
            /**
             * The wildcard type means elements read through getClassAttendanceList come back as
             * Object, and no element but null can be added through that type.
             */
            private List<?> classAttendanceList;


            /**
             * An int that reads 0 when never set, whereas the similarly named hasshowedit is an
             * Object that reads null.
             */
            private int hasshowatt;




            public int getHasshowatt() {
                return hasshowatt;
            }

            public void setHasshowatt(int hasshowatt) {
                this.hasshowatt = hasshowatt;
            }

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

            /**
             * Accepts any object, including null, with no type check; the same holds for the other
             * Object-typed setters in this record.
             */
            public void setClassHourUpdateTime(Object classHourUpdateTime) {
                this.classHourUpdateTime = classHourUpdateTime;
            }

            public void setClas(ClasEntity clas) {
                this.clas = clas;
            }

            public void setWeekday(Object weekday) {
                this.weekday = weekday;
            }

            public void setHasshowedit(Object hasshowedit) {
                this.hasshowedit = hasshowedit;
            }

            public void setClassCount(Object classCount) {
                this.classCount = classCount;
            }

            public void setClassAttendance(Object classAttendance) {
                this.classAttendance = classAttendance;
            }

            /**
             * Accepts a list of any element type and stores the reference without copying it.
             */
            public void setClassAttendanceList(List<?> classAttendanceList) {
                this.classAttendanceList = classAttendanceList;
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

            public Object getClassHourUpdateTime() {
                return classHourUpdateTime;
            }

            public ClasEntity getClas() {
                return clas;
            }

            public Object getWeekday() {
                return weekday;
            }

            public Object getHasshowedit() {
                return hasshowedit;
            }

            public Object getClassCount() {
                return classCount;
            }

            public Object getClassAttendance() {
                return classAttendance;
            }

            public List<?> getClassAttendanceList() {
                return classAttendanceList;
            }

            /**
             * Static nested class for the class record inside a session; its full name is
             * CourseCalendarBean.CourseListUtilListEntity.ListEntity.ClasEntity, and it carries no
             * link back to the session that holds it.
             */
            public static class ClasEntity {

                private int classId;
                private String className;
                private String classImg;
                private int classTeacherId;
                private String classTeacherName;
                private int classInstitutionalId;
                private int classCourseId;
                private String classCourseName;
                private Object classContext;
                /**
                 * Both class times are longs here, whereas the enclosing session record keeps its
                 * update time as an Object.
                 */
                private long classCreatTime;
                private long classUpdateTime;
                private int classEditId;
                private int classEditState;
                private int classDr;
                /**
                 * From here to teacherList, every field except institutionalName is typed Object,
                 * so callers get uncast values and must check their type before use.
                 */
                private Object classHour;
                private Object institutionalTeacher;
                private Object course;
                private Object classHourList;
                /**
                 * A String in this record, while the courseware records in CoursewareBean keep
                 * institutionalName as an Object.
                 */
                private String institutionalName;
                private Object startTime;
                private Object studentCourse;
                private Object teacherList;

                public void setClassId(int classId) {
                    this.classId = classId;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public void setClassImg(String classImg) {
                    this.classImg = classImg;
                }

                public void setClassTeacherId(int classTeacherId) {
                    this.classTeacherId = classTeacherId;
                }

                public void setClassTeacherName(String classTeacherName) {
                    this.classTeacherName = classTeacherName;
                }

                public void setClassInstitutionalId(int classInstitutionalId) {
                    this.classInstitutionalId = classInstitutionalId;
                }

                public void setClassCourseId(int classCourseId) {
                    this.classCourseId = classCourseId;
                }

                public void setClassCourseName(String classCourseName) {
                    this.classCourseName = classCourseName;
                }

                public void setClassContext(Object classContext) {
                    this.classContext = classContext;
                }

                public void setClassCreatTime(long classCreatTime) {
                    this.classCreatTime = classCreatTime;
                }

                public void setClassUpdateTime(long classUpdateTime) {
                    this.classUpdateTime = classUpdateTime;
                }

                public void setClassEditId(int classEditId) {
                    this.classEditId = classEditId;
                }

                public void setClassEditState(int classEditState) {
                    this.classEditState = classEditState;
                }

                public void setClassDr(int classDr) {
                    this.classDr = classDr;
                }

                public void setClassHour(Object classHour) {
                    this.classHour = classHour;
                }

                public void setInstitutionalTeacher(Object institutionalTeacher) {
                    this.institutionalTeacher = institutionalTeacher;
                }

                public void setCourse(Object course) {
                    this.course = course;
                }

                public void setClassHourList(Object classHourList) {
                    this.classHourList = classHourList;
                }

                public void setInstitutionalName(String institutionalName) {
                    this.institutionalName = institutionalName;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                public void setStudentCourse(Object studentCourse) {
                    this.studentCourse = studentCourse;
                }

                public void setTeacherList(Object teacherList) {
                    this.teacherList = teacherList;
                }

                public int getClassId() {
                    return classId;
                }

                public String getClassName() {
                    return className;
                }

                public String getClassImg() {
                    return classImg;
                }

                public int getClassTeacherId() {
                    return classTeacherId;
                }

                public String getClassTeacherName() {
                    return classTeacherName;
                }

                public int getClassInstitutionalId() {
                    return classInstitutionalId;
                }

                public int getClassCourseId() {
                    return classCourseId;
                }

                public String getClassCourseName() {
                    return classCourseName;
                }

                public Object getClassContext() {
                    return classContext;
                }

                public long getClassCreatTime() {
                    return classCreatTime;
                }

                public long getClassUpdateTime() {
                    return classUpdateTime;
                }

                public int getClassEditId() {
                    return classEditId;
                }

                public int getClassEditState() {
                    return classEditState;
                }

                public int getClassDr() {
                    return classDr;
                }

                public Object getClassHour() {
                    return classHour;
                }

                public Object getInstitutionalTeacher() {
                    return institutionalTeacher;
                }

                public Object getCourse() {
                    return course;
                }

                public Object getClassHourList() {
                    return classHourList;
                }

                public String getInstitutionalName() {
                    return institutionalName;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public Object getStudentCourse() {
                    return studentCourse;
                }

                public Object getTeacherList() {
                    return teacherList;
                }
            }
        }
    }
}
