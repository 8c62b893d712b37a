/*
 * Wraps a list of work-nature entries, each made of an int id, a display name and an integer code,
 * with plain getters and setters and no checks.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class WorkNatureListBean {


    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Unlike the review entities, this is not Serializable, so writeObject rejects it. The
     * enclosing list field stays null until set.
     */
    public static class ListEntity {

        private int workNatureId;
        private String workNatureName;
        private int workNatureDr;

        public void setWorkNatureId(int workNatureId) {
            this.workNatureId = workNatureId;
        }

        public void setWorkNatureName(String workNatureName) {
            this.workNatureName = workNatureName;
        }

        public void setWorkNatureDr(int workNatureDr) {
            this.workNatureDr = workNatureDr;
        }

        public int getWorkNatureId() {
            return workNatureId;
        }

        public String getWorkNatureName() {
            return workNatureName;
        }

        public int getWorkNatureDr() {
            return workNatureDr;
        }
    }
}
