/*
 * Read-only response tree for one student's submitted homework. A detail part pairs the class
 * homework with the student's own submission, a list holds the student's attachments, and an
 * evaluation holds the teacher's name and image plus a nested rating. None of the classes has a
 * setter, and any field that is never assigned stays null, or 0 for ints. The detail beans
 * implement Serializable, which lets them travel in an Intent or Bundle; the attachment and
 * evaluation beans do not.
 */
package com.qs.xiaoyi.view.classes.work.model;

import java.io.Serializable;
import java.util.List;

public class WorkCompleteResponse {
    /**
     * Gives access to the class homework ids and the student's own submission together.
     */
    private StudentHomeWorkDetailBean studentHomeWorkDetail;
    private List<StudentAttachmentsBean> studentAttachments;
    private EvaluationBean evaluation;

    public StudentHomeWorkDetailBean getStudentHomeWorkDetail() {
        return studentHomeWorkDetail;
    }

    public List<StudentAttachmentsBean> getStudentAttachments() {
        return studentAttachments;
    }

    public EvaluationBean getEvaluation() {
        return evaluation;
    }

    /**
     * Serializable as a whole only because both of its nested beans are Serializable as well.
     */
    public static class StudentHomeWorkDetailBean implements Serializable {
        private ClassHomeWorkBean classHomeWork;
        private StudentHomeWorkBean studentHomeWork;

        public ClassHomeWorkBean getClassHomeWork() {
            return classHomeWork;
        }

        public StudentHomeWorkBean getStudentHomeWork() {
            return studentHomeWork;
        }
    }

    /**
     * Supplies the class, homework and teacher ids that WorkCompleteRequest also carries.
     */
    public static class ClassHomeWorkBean implements Serializable {
        private int classId;
        private int homeworkId;
        private int teacherId;

        public int getClassId() {
            return classId;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public int getTeacherId() {
            return teacherId;
        }
    }

    public static class StudentHomeWorkBean implements Serializable {
        private int studentHomeWorkId;
        private String createTime;
        private String topic;
        private String content;

        public int getStudentHomeWorkId() {
            return studentHomeWorkId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTopic() {
            return topic;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Has the same fields as StudentAttachmentsData but no setters. It is not Serializable, unlike
     * the detail beans.
     */
    public static class StudentAttachmentsBean {
        private int attachmentId;
        private String createTime;
        private int duration;
        private String filePath;
        private double fileSize;
        private int studentHomeWorkId;
        private int type;

        public int getAttachmentId() {
            return attachmentId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDuration() {
            return duration;
        }

        public String getFilePath() {
            return filePath;
        }

        public double getFileSize() {
            return fileSize;
        }

        public int getStudentHomeWorkId() {
            return studentHomeWorkId;
        }

        public int getType() {
            return type;
        }
    }

    public static class EvaluationBean {
        private String teacherImg;
        private String teacherName;
        private HomeWorkEvaluationBean homeWorkEvaluation;

        public String getTeacherImg() {
            return teacherImg;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public HomeWorkEvaluationBean getHomeWorkEvaluation() {
            return homeWorkEvaluation;
        }
    }

    /**
     * starLevel stays 0 when no rating was assigned, and nothing here limits its range.
     */
    public static class HomeWorkEvaluationBean {
        private String content;
        private int starLevel;
        private String createTime;

        public String getContent() {
            return content;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
