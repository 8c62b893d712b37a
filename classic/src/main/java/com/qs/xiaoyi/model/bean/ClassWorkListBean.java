/*
 * Holds one page of class-work summaries: a page index plus a list of ListEntity items, each with
 * the same plain getter/setter pattern and no logic. ListEntity uses many of the same field names
 * as ClassWorkDetailBean.ClassWorkEntity, but some types differ: classWorkUrl and studentWorkList
 * are plain Object here. Nothing converts between the two classes, so values move from one to the
 * other only by explicit copying.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

/**
 * <p>
 * description：作业列表的Bean类。
 */

public class ClassWorkListBean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int pageIndex;
    /**
     * Null until setList is called. The getter returns this same list object, so changes made by
     * the caller affect the bean.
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
     * One summary row of the page. It is static, so it can be created without an enclosing
     * ClassWorkListBean.
     */
    public static class ListEntity {

        private String studentName;
        private String planOk;
        private String planAll;

        public String getPlanOk() {
            return planOk;
        }

        public void setPlanOk(String planOk) {
            this.planOk = planOk;
        }

        public String getPlanAll() {
            return planAll;
        }

        public void setPlanAll(String planAll) {
            this.planAll = planAll;
        }

        /**
         * These fields are declared after several methods; declaration order within a class body
         * does not change how they behave.
         */
        private int classWorkId;
        private int classWorkClassId;
        private int classWorkClassHourId;
        private String classWorkName;
        /**
         * Typed Object here but String in the detail entity, so copying a value between the two
         * needs a type check or a conversion.
         */
        private Object classWorkUrl;
        private String classWorkContext;
        /**
         * A primitive long defaulting to 0, while the update time below is an Object defaulting to
         * null.
         */
        private long classWorkCreatTime;
        private Object classWorkUpdateTime;
        private int classWorkEditId;
        private int classWorkEditState;
        private int classWorkDr;
        private Object classWorkNum;
        private int classWorkAll;
        private Object classHour;
        /**
         * An untyped Object here, not a List as in the detail entity; iterating it requires
         * checking its runtime type and casting first.
         */
        private Object studentWorkList;
        private Object className;
        private Object institutionalName;

        public void setClassWorkId(int classWorkId) {
            this.classWorkId = classWorkId;
        }

        public void setClassWorkClassId(int classWorkClassId) {
            this.classWorkClassId = classWorkClassId;
        }

        public void setClassWorkClassHourId(int classWorkClassHourId) {
            this.classWorkClassHourId = classWorkClassHourId;
        }

        public void setClassWorkName(String classWorkName) {
            this.classWorkName = classWorkName;
        }

        public void setClassWorkUrl(Object classWorkUrl) {
            this.classWorkUrl = classWorkUrl;
        }

        public void setClassWorkContext(String classWorkContext) {
            this.classWorkContext = classWorkContext;
        }

        public void setClassWorkCreatTime(long classWorkCreatTime) {
            this.classWorkCreatTime = classWorkCreatTime;
        }

        public void setClassWorkUpdateTime(Object classWorkUpdateTime) {
            this.classWorkUpdateTime = classWorkUpdateTime;
        }

        public void setClassWorkEditId(int classWorkEditId) {
            this.classWorkEditId = classWorkEditId;
        }

        public void setClassWorkEditState(int classWorkEditState) {
            this.classWorkEditState = classWorkEditState;
        }

        public void setClassWorkDr(int classWorkDr) {
            this.classWorkDr = classWorkDr;
        }

        public void setClassWorkNum(Object classWorkNum) {
            this.classWorkNum = classWorkNum;
        }

        public void setClassWorkAll(int classWorkAll) {
            this.classWorkAll = classWorkAll;
        }

        public void setClassHour(Object classHour) {
            this.classHour = classHour;
        }

        public void setStudentWorkList(Object studentWorkList) {
            this.studentWorkList = studentWorkList;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public void setInstitutionalName(Object institutionalName) {
            this.institutionalName = institutionalName;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public int getClassWorkId() {
            return classWorkId;
        }

        public int getClassWorkClassId() {
            return classWorkClassId;
        }

        public int getClassWorkClassHourId() {
            return classWorkClassHourId;
        }

        public String getClassWorkName() {
            return classWorkName;
        }

        public Object getClassWorkUrl() {
            return classWorkUrl;
        }

        public String getClassWorkContext() {
            return classWorkContext;
        }

        public long getClassWorkCreatTime() {
            return classWorkCreatTime;
        }

        public Object getClassWorkUpdateTime() {
            return classWorkUpdateTime;
        }

        public int getClassWorkEditId() {
            return classWorkEditId;
        }

        public int getClassWorkEditState() {
            return classWorkEditState;
        }

        public int getClassWorkDr() {
            return classWorkDr;
        }

        public Object getClassWorkNum() {
            return classWorkNum;
        }

        public int getClassWorkAll() {
            return classWorkAll;
        }

        public Object getClassHour() {
            return classHour;
        }

        /**
         * Returns the stored value unchanged, or null when unset.
         */
        public Object getStudentWorkList() {
            return studentWorkList;
        }

        public Object getClassName() {
            return className;
        }

        public Object getInstitutionalName() {
            return institutionalName;
        }
    }
}
