/*
 * Holds a list of students as a mutable bean with plain getters and setters; each entry carries
 * the API fields plus a checked flag and an isTop flag. StudentListEntity extends
 * BaseIndexPinyinBean and overrides getTarget, isNeedToPinyin and isShowSuspension. Through these
 * overrides the index-bar code gets the student name as the text to index, and entries marked top
 * skip pinyin conversion and the suspension display. No method validates or copies anything, so
 * each getter returns what was last set, or the field default.
 */
package com.qs.xiaoyi.model.bean;

import com.qs.xiaoyi.ui.widget.indexbar.BaseIndexPinyinBean;

import java.util.List;

public class FindStudentBean {

    /**
     * Stays null until setStudentList is called, so a caller reading getStudentList on a fresh
     * instance must handle null.
     */
    private List<StudentListEntity> studentList;

    public void setStudentList(List<StudentListEntity> studentList) {
        this.studentList = studentList;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this bean.
     */
    public List<StudentListEntity> getStudentList() {
        return studentList;
    }

    /**
     * Declared static, so entries can be built without an enclosing FindStudentBean, e.g. new
     * FindStudentBean.StudentListEntity().setTop(true) for a pinned row.
     */
    public static class StudentListEntity extends BaseIndexPinyinBean {

        private String img;
        private int studentId;
        private String studentName;
        private int studentSex;
        private long studentBirthday;
        private int studentInstitutionalId;
        private int studentDr;
        private long studentCreateTime;
        private long studentUpdateTime;
        private int studentCreateToId;
        /**
         * The Object-typed fields (studentUpdateToId, studentContact, institutionalName,
         * studentContactList, studentCourseList, institutional) take any value and hand it back
         * unchanged, so callers must cast before use.
         */
        private Object studentUpdateToId;
        private int studentState;
        private Object studentContact;
        private Object institutionalName;
        private Object studentContactList;
        private Object studentCourseList;
        private Object institutional;
        /**
         * Read and written through setIsInClass and isIsInClass, not setInClass and isInClass, so
         * callers must use these exact method names.
         */
        private boolean isInClass;

        /**
         * Not one of the API fields; it starts false and changes only through setChecked.
         */
        private boolean isChecked;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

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

        public boolean isIsInClass() {
            return isInClass;
        }

        //以上是接口返回的
        //**************************************************************************************************************
        //以下是索引栏需要的

        private boolean isTop;

        public boolean isTop() {
            return isTop;
        }

        /**
         * Returns this so the flag can be set inline while building an entry; isTop starts false,
         * so entries never passed to setTop are treated as ordinary rows.
         */
        public StudentListEntity setTop(boolean top) {
            isTop = top;
            return this;
        }

        /**
         * Supplies studentName as the text the base class works on; a null name is returned as
         * null, with nothing put in its place.
         */
        @Override
        public String getTarget() {
            return studentName;
        }

        /**
         * Worked case: with isTop false this returns true, so the name gets pinyin conversion;
         * after setTop(true) it returns false and the entry is left as it is.
         */
        @Override
        public boolean isNeedToPinyin() {
            return !isTop;
        }

        /**
         * Mirrors isNeedToPinyin: top entries return false here and all others return true.
         */
        @Override
        public boolean isShowSuspension() {
            return !isTop;
        }
    }
}
