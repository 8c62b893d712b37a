/*
 * Holds one page of message records: a page number, a receiver id and a list of nested ListEntity
 * items, each carrying the fields of one message plus two image fields. Every member is a plain
 * stored value with a matching getter and setter; nothing is computed, validated or copied, so a
 * getter returns exactly the number or reference last passed to its setter. Callers may fill the
 * outer object and its entries in any order, and until a setter runs, int and long fields read as
 * 0 and reference fields as null.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class NewsListBean {

    /**
     * Starts at 0 until setReceiveId runs; nothing here ties it to the ids held inside the list
     * entries.
     */
    private int receiveId;

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    /**
     * Returned exactly as given; the class does no paging arithmetic, so bounds and whether
     * counting starts at 0 or 1 are left to the caller.
     */
    private int pageIndex;

    /**
     * Null until setList runs, so callers must check before iterating; the setter keeps the
     * caller's list itself, so later changes to that list show through getList.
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
     * Static nested class, so one message entry can be created and passed around without an outer
     * NewsListBean instance.
     */
    public static class ListEntity {
        private int teacherMessageId;
        private int teacherMessageTeacherId;
        private int teacherMessageState;
        private String teacherMessageTitle;
        private String teacherMessageContent;
        private String teacherMessageImg;
        /**
         * Kept as a long with no conversion; getTeacherMessageTime returns the same number that
         * was set.
         */
        private long teacherMessageTime;
        private int teacherMessageIsWatch;
        /**
         * Typed Object, so it can hold any value including null; getTeacherMessageNum returns it
         * untouched, and callers must check the runtime type before casting.
         */
        private Object teacherMessageNum;
        private int teacherMessageWorkId;
        private String teacherMessageFromName;
        private String teacherMessageFromImg;
        /**
         * Two image fields sit side by side: imgs accepts any object while picImg is a list of
         * strings, and neither setter fills or converts the other.
         */
        private Object imgs;
        private List<String> picImg;

        public void setTeacherMessageId(int teacherMessageId) {
            this.teacherMessageId = teacherMessageId;
        }

        public void setTeacherMessageTeacherId(int teacherMessageTeacherId) {
            this.teacherMessageTeacherId = teacherMessageTeacherId;
        }

        public void setTeacherMessageState(int teacherMessageState) {
            this.teacherMessageState = teacherMessageState;
        }

        public void setTeacherMessageTitle(String teacherMessageTitle) {
            this.teacherMessageTitle = teacherMessageTitle;
        }

        public void setTeacherMessageContent(String teacherMessageContent) {
            this.teacherMessageContent = teacherMessageContent;
        }

        public void setTeacherMessageImg(String teacherMessageImg) {
            this.teacherMessageImg = teacherMessageImg;
        }

        public void setTeacherMessageTime(long teacherMessageTime) {
            this.teacherMessageTime = teacherMessageTime;
        }

        public void setTeacherMessageIsWatch(int teacherMessageIsWatch) {
            this.teacherMessageIsWatch = teacherMessageIsWatch;
        }

        public void setTeacherMessageNum(Object teacherMessageNum) {
            this.teacherMessageNum = teacherMessageNum;
        }

        public void setTeacherMessageWorkId(int teacherMessageWorkId) {
            this.teacherMessageWorkId = teacherMessageWorkId;
        }

        public void setTeacherMessageFromName(String teacherMessageFromName) {
            this.teacherMessageFromName = teacherMessageFromName;
        }

        public void setTeacherMessageFromImg(String teacherMessageFromImg) {
            this.teacherMessageFromImg = teacherMessageFromImg;
        }

        public void setImgs(Object imgs) {
            this.imgs = imgs;
        }

        public void setPicImg(List<String> picImg) {
            this.picImg = picImg;
        }

        public int getTeacherMessageId() {
            return teacherMessageId;
        }

        public int getTeacherMessageTeacherId() {
            return teacherMessageTeacherId;
        }

        public int getTeacherMessageState() {
            return teacherMessageState;
        }

        public String getTeacherMessageTitle() {
            return teacherMessageTitle;
        }

        public String getTeacherMessageContent() {
            return teacherMessageContent;
        }

        public String getTeacherMessageImg() {
            return teacherMessageImg;
        }

        public long getTeacherMessageTime() {
            return teacherMessageTime;
        }

        public int getTeacherMessageIsWatch() {
            return teacherMessageIsWatch;
        }

        public Object getTeacherMessageNum() {
            return teacherMessageNum;
        }

        public int getTeacherMessageWorkId() {
            return teacherMessageWorkId;
        }

        public String getTeacherMessageFromName() {
            return teacherMessageFromName;
        }

        public String getTeacherMessageFromImg() {
            return teacherMessageFromImg;
        }

        public Object getImgs() {
            return imgs;
        }

        /**
         * Returns the stored list itself, or null if setPicImg was never called; no empty list is
         * supplied by default.
         */
        public List<String> getPicImg() {
            return picImg;
        }
    }
}
