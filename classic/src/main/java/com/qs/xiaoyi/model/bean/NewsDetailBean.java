/*
 * Holds the detail of one teacher message. NewsDetailBean wraps a single TeacherMessageEntity,
 * which stores ids, a state, title, content, image, time, a watch value, and the sender's name and
 * image. Each field has a plain setter and getter with no validation or copying, so unset
 * references read as null and unset numbers read as 0. The wrapper's entity stays null until
 * setTeacherMessage is called.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class NewsDetailBean {
    /**
     * Null until set, so getTeacherMessage().getTeacherMessageTitle() throws NullPointerException
     * before then; callers check the entity first.
     */
    private TeacherMessageEntity teacherMessage;

    public void setTeacherMessage(TeacherMessageEntity teacherMessage) {
        this.teacherMessage = teacherMessage;
    }

    public TeacherMessageEntity getTeacherMessage() {
        return teacherMessage;
    }

    public static class TeacherMessageEntity {
        /**
         * The int ids below read 0 when never set, which this class cannot tell apart from a real
         * id of 0.
         */
        private int teacherMessageId;
        private int teacherMessageTeacherId;
        private int teacherMessageState;
        private String teacherMessageTitle;
        private String teacherMessageContent;
        private String teacherMessageImg;
        /**
         * A raw long with no date conversion here; it reads 0 when never set.
         */
        private long teacherMessageTime;
        /**
         * An int, not a boolean, so any value is stored as given; reading it as seen or unseen is
         * left to callers.
         */
        private int teacherMessageIsWatch;
        /**
         * Typed Object, so a caller needing a number must check the type with instanceof before
         * casting.
         */
        private Object teacherMessageNum;
        private int teacherMessageWorkId;
        private String teacherMessageFromName;
        private String teacherMessageFromImg;
        /**
         * Three image fields are kept apart: this Object, the String teacherMessageImg and the
         * List<String> picImg. None is derived from another.
         */
        private Object imgs;
        /**
         * An Object field, separate from the String teacherMessageContent; setting one leaves the
         * other unchanged.
         */
        private Object context;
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

        public void setContext(Object context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show through getPicImg.
         */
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

        /**
         * Returns the stored int unchanged, 0 if never set.
         */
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

        public Object getContext() {
            return context;
        }

        /**
         * Returns null until setPicImg runs; it is never filled from imgs or teacherMessageImg.
         */
        public List<String> getPicImg() {
            return picImg;
        }
    }
}
