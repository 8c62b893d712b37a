package com.qs.xiaoyi.view.classes.student;

import java.util.List;

public class StudentInfoResponse {
    private int leaveNum;
    private int checkinNum;
    private int absentNum;
    private List<ParentsBean> parents;

    public int getLeaveNum() {
        return leaveNum;
    }

    public int getCheckinNum() {
        return checkinNum;
    }

    public int getAbsentNum() {
        return absentNum;
    }

    public List<ParentsBean> getParents() {
        return parents;
    }

    public static class ParentsBean {
        private String parentName;
        private String relation;
        private String parentMobile;
        private boolean hide;

        public String getParentName() {
            return parentName;
        }
        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getRelation() {
            return relation;
        }
        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getParentMobile() {
            return parentMobile;
        }
        public void setParentMobile(String parentMobile) {
            this.parentMobile = parentMobile;
        }

        public boolean isHide() {
            return hide;
        }
        public void setHide(boolean hide) {
            this.hide = hide;
        }
    }
}
