package com.qs.xiaoyi.view.classes.assess.model;

import java.io.Serializable;
import java.util.List;

public class AssessResponse {
    private String classDate;
    private List<EvaluationListBean> evaluationList;

    public String getClassDate() {
        return classDate;
    }

    public List<EvaluationListBean> getEvaluationList() {
        return evaluationList;
    }

    public static class EvaluationListBean implements Serializable {
        private int evaluationId;
        private String avatar;
        private int starLevel;
        private String studentName;
        private String content;

        public int getEvaluationId() {
            return evaluationId;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getContent() {
            return content;
        }
    }
}
