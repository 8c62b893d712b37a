/*
 * One page of messages: the records on it and the total page count. A caller can compare its page
 * index with that count to know when no further pages remain.
 */
package com.qs.xiaoyi.view.message.model;

import java.util.List;

public class MessageResponse {
    private List<RecordsBean> records;
    /**
     * Stays 0 if it is never assigned.
     */
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Read-only except for status, which a caller can change in place without a new response.
     */
    public static class RecordsBean {
        private int id;
        private int status;
        private String topic;
        private String content;
        private String createTime;
        private int type;
        private String senderAvatar;
        /**
         * A separate code from status. Both are raw ints, and this class gives them no range.
         */
        private int evaluationStatus;
        private int studentId;
        private int homeworkId;
        private String studentName;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTopic() {
            return topic;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public String getSenderAvatar() {
            return senderAvatar;
        }

        public int getEvaluationStatus() {
            return evaluationStatus;
        }

        public int getStudentId() {
            return studentId;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public String getStudentName() {
            return studentName;
        }
    }
}
