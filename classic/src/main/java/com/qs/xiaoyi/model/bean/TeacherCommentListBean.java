/*
 * Holds one page of teacher comments: a page number and a list of nested ListEntity rows. Each row
 * carries the same ids, count, title, content, student-list, student-name and creation-time fields
 * as the entity in TeacherCommentDetailBean, but stores its image as an Object and has no
 * mainSubject or imgs list. All members are plain stored values returned unchanged, reading 0 or
 * null until set.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class TeacherCommentListBean {

    /**
     * Returned as given; no paging arithmetic or range check is done here.
     */
    private int pageIndex;

    /**
     * Null until setList runs; the list passed in is kept itself, so outside changes to it show
     * through getList.
     */
    private List<ListEntity> list;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Static nested class for one row, creatable without an outer TeacherCommentListBean.
     */
    public static class ListEntity {
        private int teacherCommentId;
        private int teacherCommentClassId;
        private int teacherCommentTeacherId;
        private int teacherCommentClassHourId;
        private int teacherCommentNum;
        private Object teacherCommentTitle;
        private String teacherCommentContent;
        /**
         * Object here where the detail entity uses String, so code moving values between the two
         * must check the type and convert or cast explicitly.
         */
        private Object teacherCommentImg;
        private int teacherCommentIsAll;
        private Object teacherCommentStudentList;
        private String studentName;
        /**
         * Kept as a long and returned unchanged by getTeacherCommentCreatTime.
         */
        private long teacherCommentCreatTime;

        public void setTeacherCommentId(int teacherCommentId) {
            this.teacherCommentId = teacherCommentId;
        }

        public void setTeacherCommentClassId(int teacherCommentClassId) {
            this.teacherCommentClassId = teacherCommentClassId;
        }

        public void setTeacherCommentTeacherId(int teacherCommentTeacherId) {
            this.teacherCommentTeacherId = teacherCommentTeacherId;
        }

        public void setTeacherCommentClassHourId(int teacherCommentClassHourId) {
            this.teacherCommentClassHourId = teacherCommentClassHourId;
        }

        public void setTeacherCommentNum(int teacherCommentNum) {
            this.teacherCommentNum = teacherCommentNum;
        }

        public void setTeacherCommentTitle(Object teacherCommentTitle) {
            this.teacherCommentTitle = teacherCommentTitle;
        }

        public void setTeacherCommentImg(Object teacherCommentImg) {
            this.teacherCommentImg = teacherCommentImg;
        }

        public void setTeacherCommentIsAll(int teacherCommentIsAll) {
            this.teacherCommentIsAll = teacherCommentIsAll;
        }

        public void setTeacherCommentStudentList(Object teacherCommentStudentList) {
            this.teacherCommentStudentList = teacherCommentStudentList;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setTeacherCommentCreatTime(long teacherCommentCreatTime) {
            this.teacherCommentCreatTime = teacherCommentCreatTime;
        }

        public int getTeacherCommentId() {
            return teacherCommentId;
        }

        public int getTeacherCommentClassId() {
            return teacherCommentClassId;
        }

        public int getTeacherCommentTeacherId() {
            return teacherCommentTeacherId;
        }

        public int getTeacherCommentClassHourId() {
            return teacherCommentClassHourId;
        }

        public int getTeacherCommentNum() {
            return teacherCommentNum;
        }

        public Object getTeacherCommentTitle() {
            return teacherCommentTitle;
        }

        public String getTeacherCommentContent() {
            return teacherCommentContent;
        }

        /**
         * The content setter is declared among the getters rather than with the other setters;
         * method order in a class has no effect on behaviour.
         */
        public void setTeacherCommentContent(String teacherCommentContent) {
            this.teacherCommentContent = teacherCommentContent;
        }

        public Object getTeacherCommentImg() {
            return teacherCommentImg;
        }

        public int getTeacherCommentIsAll() {
            return teacherCommentIsAll;
        }

        public Object getTeacherCommentStudentList() {
            return teacherCommentStudentList;
        }

        public String getStudentName() {
            return studentName;
        }

        public long getTeacherCommentCreatTime() {
            return teacherCommentCreatTime;
        }
    }
}
