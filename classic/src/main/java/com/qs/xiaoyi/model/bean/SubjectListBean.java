/*
 * Wraps a list of subject entries, each holding a numeric type id, a type name and a boolean flag.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class SubjectListBean {
    /**
     * Stays null if the reply carries no list, since nothing initialises it.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * The class is static, so Gson can create entries without an outer SubjectListBean instance.
     */
    public static class ListEntity {
        private int typeId;
        private String typeName;
        /**
         * Selection flag set by the screens, not by the server.
         */
        private boolean show;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
