package com.qs.xiaoyi.view.classes.assess.model;

import java.util.List;

public class AssessRequest {
    private int classId;
    private int lesson;
    private int starLevel;
    private String content;
    private List<String> images;
    private List<Integer> studentIds;

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setLesson(int lesson) {
        this.lesson = lesson;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<Integer> getStudentIds() {
        return studentIds;
    }
    public void setStudentIds(List<Integer> studentIds) {
        this.studentIds = studentIds;
    }
}
