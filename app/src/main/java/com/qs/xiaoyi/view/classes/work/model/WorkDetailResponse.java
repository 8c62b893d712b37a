/*
 * Read-only detail of one homework as two lists: the attachments the homework carries, and the
 * students it is assigned to, each with a status code. Any list that is never assigned stays null,
 * and there are no setters.
 */
package com.qs.xiaoyi.view.classes.work.model;

import java.util.List;

public class WorkDetailResponse {
    private List<HomeWorkAttachmentsBean> homeWorkAttachments;
    private List<StudentsBean> students;

    public List<HomeWorkAttachmentsBean> getHomeWorkAttachments() {
        return homeWorkAttachments;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    /**
     * Each of its fields has a same-named counterpart in WorkDetailData, so its values fit one of
     * those rows.
     */
    public static class HomeWorkAttachmentsBean {
        private int attachmentId;
        private int homeWorkId;
        private int type;
        private String filePath;
        private double fileSize;
        private int duration;
        private String createTime;
        private String updateTime;

        public int getAttachmentId() {
            return attachmentId;
        }

        public int getHomeWorkId() {
            return homeWorkId;
        }

        public int getType() {
            return type;
        }

        public String getFilePath() {
            return filePath;
        }

        public double getFileSize() {
            return fileSize;
        }

        public int getDuration() {
            return duration;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }

    /**
     * Holds no classId, only the homework id, the student's id, name and avatar, and a status
     * code.
     */
    public static class StudentsBean {
        private int homeWorkId;
        private int studentId;
        private String studentName;
        private String studentAvatar;
        /**
         * A raw int, with no range defined in this class.
         */
        private int status;

        public int getHomeWorkId() {
            return homeWorkId;
        }

        public int getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public int getStatus() {
            return status;
        }
    }
}
