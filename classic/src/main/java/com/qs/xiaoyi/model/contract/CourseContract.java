/*
 * Loads a teacher's course list for an int timeStamp and passes the resulting ListBean entries to
 * the view.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.ListBean;

import java.util.List;

public interface CourseContract {
    interface View extends BaseView {
        void showCourseList(List<ListBean.ListEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseList(String teacherId, int timeStamp);
    }
}
