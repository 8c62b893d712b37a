/*
 * Request body for creating a homework. It carries a class id, a lesson, a topic and content, the
 * chosen student ids, and three attachment lists split into images, audios and videos. Only
 * studentIds can be read back.
 */
package com.qs.xiaoyi.view.classes.work.model;

import java.util.List;

public class WorkRequest {
    private int classId;
    private String lesson;
    private String topic;
    private String content;
    /**
     * The list reference is stored as given, so later changes to the caller's list appear here as
     * well.
     */
    private List<Integer> studentIds;
    private List<HomeWorkAttachmentVo> images;
    private List<HomeWorkAttachmentVo> audios;
    private List<HomeWorkAttachmentVo> videos;

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Integer> getStudentIds() {
        return studentIds;
    }
    public void setStudentIds(List<Integer> studentIds) {
        this.studentIds = studentIds;
    }

    public void setImages(List<HomeWorkAttachmentVo> images) {
        this.images = images;
    }

    public void setAudios(List<HomeWorkAttachmentVo> audios) {
        this.audios = audios;
    }

    public void setVideos(List<HomeWorkAttachmentVo> videos) {
        this.videos = videos;
    }

    /**
     * One attachment to send, with its path, size and duration. duration stays 0 unless it is set.
     */
    public static class HomeWorkAttachmentVo {
        private String filePath;
        private double fileSize;
        private int duration;

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileSize(double fileSize) {
            this.fileSize = fileSize;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
