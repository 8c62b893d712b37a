/*
 * Holds one page of class records as a mutable bean, with the counters totalCount, totalPage and
 * pageIndex beside a list of ListEntity items. Each ListEntity describes one class through ids,
 * names, text, timestamps and state codes, and embeds a single ClassHourEntity in classHour next
 * to an untyped classHourList. ClassHourEntity stores one class hour with its start and end times,
 * state codes and two untyped fields. All three types are plain field holders: setters store
 * values as given and getters return them, with no validation, copying or cross-field checks.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class ListBean {

    /**
     * The three counters are independent ints, and nothing here keeps totalPage, pageIndex or the
     * list size consistent with totalCount; for example, a pageIndex of 3 with totalPage 2 is
     * stored and returned unchanged.
     */
    private int totalCount;
    private int totalPage;
    private int pageIndex;
    /**
     * Null until setList is called, and getList returns this same reference, not a copy; an unset
     * page reads as null while an empty page reads as an empty list.
     */
    private List<ListEntity> list;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Static nested class, so items are created without a ListBean instance.
     */
    public static class ListEntity {

        private int classId;
        private String className;
        private String classImg;
        private int classTeacherId;
        private String classTeacherName;
        private int classInstitutionalId;
        private int classCourseId;
        private String classCourseName;
        private String classContext;
        /**
         * Timestamps are longs stored without conversion or checks; the field keeps the spelling
         * classCreatTime, so its setter and getter use that spelling too.
         */
        private long classCreatTime;
        private long classUpdateTime;
        private int classEditId;
        private int classEditState;
        private int classDr;
        /**
         * Typed holder for one class hour, while classHourList beside it is an Object; code that
         * needs a typed hour reads classHour and must null-check it, since it starts null.
         */
        private ClassHourEntity classHour;
        /**
         * These Object fields take any value and return it unchanged, so callers must cast them to
         * use their contents.
         */
        private Object institutionalTeacher;
        private Object course;
        private Object classHourList;
        private Object institutionalName;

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

        public void setClassContext(String classContext) {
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

        public void setClassHour(ClassHourEntity classHour) {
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

        public void setInstitutionalName(Object institutionalName) {
            this.institutionalName = institutionalName;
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

        public String getClassContext() {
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

        /**
         * Returns the embedded entity itself, so setters called on it change what this ListEntity
         * reports.
         */
        public ClassHourEntity getClassHour() {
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

        public Object getInstitutionalName() {
            return institutionalName;
        }

        /**
         * Static nested inside ListEntity, so it can be created on its own as new
         * ListBean.ListEntity.ClassHourEntity().
         */
        public static class ClassHourEntity {

            private int classHourId;
            private String classHourName;
            /**
             * A plain int; nothing here checks that it matches the classId of the ListEntity that
             * embeds this entity.
             */
            private int classHourClassId;
            /**
             * Start and end are separate longs with no ordering check, so an end earlier than the
             * start is accepted and returned unchanged.
             */
            private long classHourStartTime;
            private long classHourEndTime;
            private int classHourState;
            private int classHourEditId;
            private int classHourEditState;
            private int classHourDr;
            private long classHourCreatTime;
            private long classHourUpdateTime;
            /**
             * Both untyped fields, clas and weekday, are stored as given and need a cast before
             * use.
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

            /**
             * Keeps the field's spelling as getClas; a method named getClass with no parameters
             * could not be declared here, because Object.getClass is final.
             */
            public Object getClas() {
                return clas;
            }

            public Object getWeekday() {
                return weekday;
            }
        }
    }
}
