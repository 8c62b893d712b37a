/*
 * Lists a courseware's videos and resolves one video's URL. The view gets the list and,
 * separately, a URL with its title.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.CoursewareDetailBean;

import java.util.List;

public interface VideoContract {
    interface View extends BaseView {
        void showVideoList(List<CoursewareDetailBean.ListEntity> list);

        void showVideoUrl(String url, String title);
    }

    interface Presenter extends BasePresenter<View> {

        void getVideoList(String coursewareId, int videoId);

        /**
         * videoId is a string here but an int in getVideoList.
         */
        void getVideoUrl(String teacherId, int studentId, String videoId);
    }
}
