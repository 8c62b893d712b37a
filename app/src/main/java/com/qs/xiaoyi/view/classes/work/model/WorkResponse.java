/*
 * Serializable data holder for a homework response: a class date, a next class date, and a list of
 * homework entries, each pairing one class homework record with total and unDone counts. The
 * nested static classes mirror that nesting, and all members are plain getters and setters with no
 * validation, so unset fields stay null or zero. Every level implements Serializable so the whole
 * object graph can go through Java serialization.
 */
package com.qs.xiaoyi.view.classes.work.model;

import java.io.Serializable;
import java.util.List;

public class WorkResponse implements Serializable {

    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String classDate;
    private String nextClassDate;
    /**
     * Null until set; callers reading it must handle a missing list.
     */
    private List<HomeWorkListBean> homeWorkList;

    public String getClassDate() {
        return classDate;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public String getNextClassDate() {
        return nextClassDate;
    }

    public void setNextClassDate(String nextClassDate) {
        this.nextClassDate = nextClassDate;
    }

    public List<HomeWorkListBean> getHomeWorkList() {
        return homeWorkList;
    }

    public void setHomeWorkList(List<HomeWorkListBean> homeWorkList) {
        this.homeWorkList = homeWorkList;
    }

    /**
     * Static so it can be built without an outer instance; it must be Serializable too, or
     * serializing a WorkResponse holding entries fails with NotSerializableException.
     */
    public static class HomeWorkListBean implements Serializable {

        private ClassHomeWorkBean classHomeWork;
        /**
         * Plain counts defaulting to 0; nothing enforces that unDone stays within total.
         */
        private int total;
        private int unDone;

        public ClassHomeWorkBean getClassHomeWork() {
            return classHomeWork;
        }

        public void setClassHomeWork(ClassHomeWorkBean classHomeWork) {
            this.classHomeWork = classHomeWork;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getUnDone() {
            return unDone;
        }

        public void setUnDone(int unDone) {
            this.unDone = unDone;
        }

        /**
         * One homework record; its ids are plain ints with no link to other objects checked here.
         */
        public static class ClassHomeWorkBean implements Serializable {

            private int classId;
            private String content;
            /**
             * Stored as text, unlike the int ids, so any date handling is left to the caller.
             */
            private String createTime;
            private int homeworkId;
            private int lesson;
            private int teacherId;
            private String topic;

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getHomeworkId() {
                return homeworkId;
            }

            public void setHomeworkId(int homeworkId) {
                this.homeworkId = homeworkId;
            }

            public int getLesson() {
                return lesson;
            }

            public void setLesson(int lesson) {
                this.lesson = lesson;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }
        }
    }
}
