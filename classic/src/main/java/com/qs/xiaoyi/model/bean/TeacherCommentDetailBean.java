/*
 * Carries one teacher comment in detail form: an outer mainSubject string plus a nested
 * TeacherCommentEntity with ids, a count, content text, image fields, a student name, a creation
 * time and its own mainSubject. Each member is stored as given and returned as is, with no checks,
 * conversion or copying, and everything reads 0 or null until set. The outer mainSubject is a
 * String while the inner one is an Object; nothing keeps them in step, so a reader must choose
 * which one it relies on.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class TeacherCommentDetailBean {

    /**
     * Null until setTeacherComment runs, so getTeacherComment may return null and callers must
     * check before reading comment fields.
     */
    private TeacherCommentEntity teacherComment;
    private String mainSubject;

    public void setTeacherComment(TeacherCommentEntity teacherComment) {
        this.teacherComment = teacherComment;
    }

    public void setMainSubject(String mainSubject) {
        this.mainSubject = mainSubject;
    }

    public TeacherCommentEntity getTeacherComment() {
        return teacherComment;
    }

    public String getMainSubject() {
        return mainSubject;
    }

    /**
     * Static nested class for one comment; unlike TeacherCommentListBean.ListEntity, its
     * teacherCommentImg is a String and it adds mainSubject and the imgs list.
     */
    public static class TeacherCommentEntity {
        private int teacherCommentId;
        private int teacherCommentClassId;
        private int teacherCommentTeacherId;
        private int teacherCommentClassHourId;
        private int teacherCommentNum;
        /**
         * Typed Object, unlike the String content field, so callers must check its type before
         * treating it as text.
         */
        private Object teacherCommentTitle;
        private String teacherCommentContent;
        /**
         * A single image string here and a list of strings in imgs are kept side by side; neither
         * setter fills the other.
         */
        private String teacherCommentImg;
        private int teacherCommentIsAll;
        /**
         * Holds any object, including null; no list type is enforced, so readers must inspect it
         * before iterating.
         */
        private Object teacherCommentStudentList;
        private String studentName;
        /**
         * Stored as a long and returned unchanged; no unit conversion happens here.
         */
        private long teacherCommentCreatTime;
        private Object mainSubject;
        private List<String> imgs;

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

        public void setTeacherCommentContent(String teacherCommentContent) {
            this.teacherCommentContent = teacherCommentContent;
        }

        public void setTeacherCommentImg(String teacherCommentImg) {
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

        public void setMainSubject(Object mainSubject) {
            this.mainSubject = mainSubject;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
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

        public String getTeacherCommentImg() {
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

        public Object getMainSubject() {
            return mainSubject;
        }

        /**
         * Returns the stored list reference or null; changes made through the returned list affect
         * this entity.
         */
        public List<String> getImgs() {
            return imgs;
        }
    }
}
