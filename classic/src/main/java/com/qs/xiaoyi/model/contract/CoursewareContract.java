/*
 * Loads the courseware entries for a course, given a courseware id and an integer type, and passes
 * the CoursewareBean list to the view.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.CoursewareBean;

import java.util.List;

public interface CoursewareContract {
    interface View extends BaseView {
        void showCoursewareList(List<CoursewareBean.ListEntity> list);
    }

    interface Presenter extends BasePresenter<View> {

        void getCoursewareList(String courseId, int coursewareId, int type);
    }
}
