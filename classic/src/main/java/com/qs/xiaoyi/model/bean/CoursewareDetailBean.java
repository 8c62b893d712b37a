/*
 * Holds a list of courseware file records as plain data: an id, URL, owning id, name and click
 * count, plus a boolean isPlay that only this class's own accessors read and write. Every setter
 * stores its argument unchanged and every getter returns it.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class CoursewareDetailBean {


    /**
     * Null until setList runs; the setter and getter share the caller's list reference.
     */
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {

        private int classCoursewareFileId;
        private String classCoursewareFileUrl;
        private int classCoursewareFileBelongId;
        private String classCoursewareFilePrename;
        private int classCoursewareFileClick;
        //自定义字段

        private boolean isPlay;

        /**
         * Defaults to false; because the accessors are isPlay() and setPlay(boolean), JavaBeans
         * tools see a property named play.
         */
        public boolean isPlay() {
            return isPlay;
        }

        /**
         * The parameter is named play, not isPlay, so the assignment reaches the field without a
         * this. prefix.
         */
        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setClassCoursewareFileId(int classCoursewareFileId) {

            this.classCoursewareFileId = classCoursewareFileId;
        }

        public void setClassCoursewareFileUrl(String classCoursewareFileUrl) {
            this.classCoursewareFileUrl = classCoursewareFileUrl;
        }

        public void setClassCoursewareFileBelongId(int classCoursewareFileBelongId) {
            this.classCoursewareFileBelongId = classCoursewareFileBelongId;
        }

        public void setClassCoursewareFilePrename(String classCoursewareFilePrename) {
            this.classCoursewareFilePrename = classCoursewareFilePrename;
        }

        public void setClassCoursewareFileClick(int classCoursewareFileClick) {
            this.classCoursewareFileClick = classCoursewareFileClick;
        }

        public int getClassCoursewareFileId() {
            return classCoursewareFileId;
        }

        public String getClassCoursewareFileUrl() {
            return classCoursewareFileUrl;
        }

        public int getClassCoursewareFileBelongId() {
            return classCoursewareFileBelongId;
        }

        public String getClassCoursewareFilePrename() {
            return classCoursewareFilePrename;
        }

        public int getClassCoursewareFileClick() {
            return classCoursewareFileClick;
        }
    }
}
