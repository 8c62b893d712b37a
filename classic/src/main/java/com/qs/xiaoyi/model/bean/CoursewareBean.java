/*
 * Holds one page of courseware entries as plain data: a page index, a course record and a list of
 * entry records, each entry with its own embedded course record. The two course record types,
 * CoursewareBean.CourseEntity and CoursewareBean.ListEntity.CourseEntity, declare the same twelve
 * fields but are separate classes. An object of one cannot be passed where the other is expected,
 * so moving a course between them means copying field by field. Each setter stores its argument
 * unchanged and each getter returns the stored field; nothing is validated or derived.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

/**
 * Top-level page holder; course and list are null and pageIndex is 0 until their setters run.
 */
public class CoursewareBean {

    /**
     * An int with no range check; nothing in this class advances or limits it.
     */
    private int pageIndex;
    /**
     * Typed with the outer CoursewareBean.CourseEntity, not the one nested in ListEntity.
     */
    private CourseEntity course;
    /**
     * Null until setList runs; the setter keeps the caller's reference and getList returns that
     * same reference, so edits on either side are shared.
     */
    private List<ListEntity> list;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setCourse(CourseEntity course) {
        this.course = course;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public CourseEntity getCourse() {
        return course;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Course record used at page level; its fields mirror ListEntity.CourseEntity one for one, but
     * the two types are not assignable to each other.
     */
    public static class CourseEntity {

        private int courseId;
        private String courseNumber;
        private String courseName;
        /**
         * Creation time is a long that reads 0 when unset, while the update time is an Object that
         * reads null and needs a type check before use.
         */
        private long courseCreatTime;
        private Object courseUpdateTime;
        private String courseContext;
        private int courseInstitutionalId;
        /**
         * Stored as an int with no unit or range enforced here; it reads 0 when unset.
         */
        private int courseTime;
        private int courseDr;
        /**
         * Both institutional fields are Object-typed, so any value is accepted and returned
         * uncast.
         */
        private Object institutionalName;
        private Object institutional;
        private String courseImg;

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseNumber(String courseNumber) {
            this.courseNumber = courseNumber;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCourseCreatTime(long courseCreatTime) {
            this.courseCreatTime = courseCreatTime;
        }

        public void setCourseUpdateTime(Object courseUpdateTime) {
            this.courseUpdateTime = courseUpdateTime;
        }

        public void setCourseContext(String courseContext) {
            this.courseContext = courseContext;
        }

        public void setCourseInstitutionalId(int courseInstitutionalId) {
            this.courseInstitutionalId = courseInstitutionalId;
        }

        public void setCourseTime(int courseTime) {
            this.courseTime = courseTime;
        }

        public void setCourseDr(int courseDr) {
            this.courseDr = courseDr;
        }

        public void setInstitutionalName(Object institutionalName) {
            this.institutionalName = institutionalName;
        }

        public void setInstitutional(Object institutional) {
            this.institutional = institutional;
        }

        public void setCourseImg(String courseImg) {
            this.courseImg = courseImg;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseNumber() {
            return courseNumber;
        }

        public String getCourseName() {
            return courseName;
        }

        public long getCourseCreatTime() {
            return courseCreatTime;
        }

        public Object getCourseUpdateTime() {
            return courseUpdateTime;
        }

        public String getCourseContext() {
            return courseContext;
        }

        public int getCourseInstitutionalId() {
            return courseInstitutionalId;
        }

        public int getCourseTime() {
            return courseTime;
        }

        public int getCourseDr() {
            return courseDr;
        }

        public Object getInstitutionalName() {
            return institutionalName;
        }

        public Object getInstitutional() {
            return institutional;
        }

        public String getCourseImg() {
            return courseImg;
        }
    }

    /**
     * One courseware entry on the page; ids, counters and times are primitives that read 0 when
     * unset, and the Object fields read null.
     */
    public static class ListEntity {

        private int classCoursewareId;
        /**
         * Unlike the other id fields, this one is an Object, so it can hold null or a non-number,
         * and callers must check its type before casting.
         */
        private Object classCoursewareClassId;
        private int classCoursewareInstitutionalId;
        private int classCoursewareCourseId;
        private String classCoursewareName;
        private int classCoursewareUpdateId;
        /**
         * Update and creation times are longs; nothing keeps the creation time at or before the
         * update time.
         */
        private long classCoursewareUpdatetime;
        private int classCoursewareUpdateState;
        private long classCoursewareCreatetime;
        private int classCoursewareCreateId;
        /**
         * Its setter and getter repeat this exact spelling, so renaming it means changing the
         * field and both accessors together.
         */
        private int classCoureswareCreateState;
        private int classCoursewareDr;
        /**
         * A plain int counter with no bounds; it reads 0 when unset, and negatives are stored as
         * given.
         */
        private int classCoursewareNum;
        private String classCoursewareContext;
        private String classCoursewareSpeaker;
        private int classCoursewareClick;
        /**
         * Inside ListEntity, the simple name CourseEntity resolves to the nested
         * ListEntity.CourseEntity, which shadows the outer class, so this field has the nested
         * type.
         */
        private CourseEntity course;
        private Object institutionalName;
        private Object myClass;
        private Object classCoursewareFileList;
        private String classCoursewareImg;

        /**
         * Returns null until setClassCoursewareImg runs.
         */
        public String getClassCoursewareImg() {
            return classCoursewareImg;
        }

        public void setClassCoursewareImg(String classCoursewareImg) {
            this.classCoursewareImg = classCoursewareImg;
        }

        public void setClassCoursewareId(int classCoursewareId) {
            this.classCoursewareId = classCoursewareId;
        }

        public void setClassCoursewareClassId(Object classCoursewareClassId) {
            this.classCoursewareClassId = classCoursewareClassId;
        }

        public void setClassCoursewareInstitutionalId(int classCoursewareInstitutionalId) {
            this.classCoursewareInstitutionalId = classCoursewareInstitutionalId;
        }

        public void setClassCoursewareCourseId(int classCoursewareCourseId) {
            this.classCoursewareCourseId = classCoursewareCourseId;
        }

        public void setClassCoursewareName(String classCoursewareName) {
            this.classCoursewareName = classCoursewareName;
        }

        public void setClassCoursewareUpdateId(int classCoursewareUpdateId) {
            this.classCoursewareUpdateId = classCoursewareUpdateId;
        }

        public void setClassCoursewareUpdatetime(long classCoursewareUpdatetime) {
            this.classCoursewareUpdatetime = classCoursewareUpdatetime;
        }

        public void setClassCoursewareUpdateState(int classCoursewareUpdateState) {
            this.classCoursewareUpdateState = classCoursewareUpdateState;
        }

        public void setClassCoursewareCreatetime(long classCoursewareCreatetime) {
            this.classCoursewareCreatetime = classCoursewareCreatetime;
        }

        public void setClassCoursewareCreateId(int classCoursewareCreateId) {
            this.classCoursewareCreateId = classCoursewareCreateId;
        }

        public void setClassCoureswareCreateState(int classCoureswareCreateState) {
            this.classCoureswareCreateState = classCoureswareCreateState;
        }

        public void setClassCoursewareDr(int classCoursewareDr) {
            this.classCoursewareDr = classCoursewareDr;
        }

        public void setClassCoursewareNum(int classCoursewareNum) {
            this.classCoursewareNum = classCoursewareNum;
        }

        public void setClassCoursewareContext(String classCoursewareContext) {
            this.classCoursewareContext = classCoursewareContext;
        }

        public void setClassCoursewareSpeaker(String classCoursewareSpeaker) {
            this.classCoursewareSpeaker = classCoursewareSpeaker;
        }

        public void setClassCoursewareClick(int classCoursewareClick) {
            this.classCoursewareClick = classCoursewareClick;
        }

        /**
         * Takes ListEntity.CourseEntity, so passing the page-level getCourse() result does not
         * compile; its fields must be copied into a new nested instance instead.
         */
        public void setCourse(CourseEntity course) {
            this.course = course;
        }

        public void setInstitutionalName(Object institutionalName) {
            this.institutionalName = institutionalName;
        }

        public void setMyClass(Object myClass) {
            this.myClass = myClass;
        }

        public void setClassCoursewareFileList(Object classCoursewareFileList) {
            this.classCoursewareFileList = classCoursewareFileList;
        }

        public int getClassCoursewareId() {
            return classCoursewareId;
        }

        public Object getClassCoursewareClassId() {
            return classCoursewareClassId;
        }

        public int getClassCoursewareInstitutionalId() {
            return classCoursewareInstitutionalId;
        }

        public int getClassCoursewareCourseId() {
            return classCoursewareCourseId;
        }

        public String getClassCoursewareName() {
            return classCoursewareName;
        }

        public int getClassCoursewareUpdateId() {
            return classCoursewareUpdateId;
        }

        public long getClassCoursewareUpdatetime() {
            return classCoursewareUpdatetime;
        }

        public int getClassCoursewareUpdateState() {
            return classCoursewareUpdateState;
        }

        public long getClassCoursewareCreatetime() {
            return classCoursewareCreatetime;
        }

        public int getClassCoursewareCreateId() {
            return classCoursewareCreateId;
        }

        public int getClassCoureswareCreateState() {
            return classCoureswareCreateState;
        }

        public int getClassCoursewareDr() {
            return classCoursewareDr;
        }

        public int getClassCoursewareNum() {
            return classCoursewareNum;
        }

        public String getClassCoursewareContext() {
            return classCoursewareContext;
        }

        public String getClassCoursewareSpeaker() {
            return classCoursewareSpeaker;
        }

        public int getClassCoursewareClick() {
            return classCoursewareClick;
        }

        /**
         * Returns the nested ListEntity.CourseEntity type, which cannot be assigned to a variable
         * of the page-level CourseEntity type.
         */
        public CourseEntity getCourse() {
            return course;
        }

        public Object getInstitutionalName() {
            return institutionalName;
        }

        public Object getMyClass() {
            return myClass;
        }

        public Object getClassCoursewareFileList() {
            return classCoursewareFileList;
        }

        /**
         * Static nested class with the same twelve fields as the page-level CourseEntity; it is a
         * distinct type, so instances of one cannot be cast or assigned to the other.
         */
        public static class CourseEntity {
            private int courseId;
            private String courseNumber;
            private String courseName;
            private long courseCreatTime;
            private Object courseUpdateTime;
            private String courseContext;
            private int courseInstitutionalId;
            private int courseTime;
            private int courseDr;
            /**
             * Object-typed as in the page-level record, so any value is stored and returned
             * uncast.
             */
            private Object institutionalName;
            private Object institutional;
            private String courseImg;

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseNumber(String courseNumber) {
                this.courseNumber = courseNumber;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCourseCreatTime(long courseCreatTime) {
                this.courseCreatTime = courseCreatTime;
            }

            public void setCourseUpdateTime(Object courseUpdateTime) {
                this.courseUpdateTime = courseUpdateTime;
            }

            public void setCourseContext(String courseContext) {
                this.courseContext = courseContext;
            }

            public void setCourseInstitutionalId(int courseInstitutionalId) {
                this.courseInstitutionalId = courseInstitutionalId;
            }

            public void setCourseTime(int courseTime) {
                this.courseTime = courseTime;
            }

            public void setCourseDr(int courseDr) {
                this.courseDr = courseDr;
            }

            public void setInstitutionalName(Object institutionalName) {
                this.institutionalName = institutionalName;
            }

            public void setInstitutional(Object institutional) {
                this.institutional = institutional;
            }

            public void setCourseImg(String courseImg) {
                this.courseImg = courseImg;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseNumber() {
                return courseNumber;
            }

            public String getCourseName() {
                return courseName;
            }

            public long getCourseCreatTime() {
                return courseCreatTime;
            }

            public Object getCourseUpdateTime() {
                return courseUpdateTime;
            }

            public String getCourseContext() {
                return courseContext;
            }

            public int getCourseInstitutionalId() {
                return courseInstitutionalId;
            }

            public int getCourseTime() {
                return courseTime;
            }

            public int getCourseDr() {
                return courseDr;
            }

            public Object getInstitutionalName() {
                return institutionalName;
            }

            public Object getInstitutional() {
                return institutional;
            }

            public String getCourseImg() {
                return courseImg;
            }
        }
    }
}
