/*
 * Loads a teacher's courses for a given month and year. The view receives the calendar entries
 * together with a month and year as separate ints.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.CourseCalendarBean;

import java.util.List;

public interface CourseCalendarContract {
    interface View extends BaseView {
        void showDateList(List<CourseCalendarBean.CourseListUtilListEntity> list, int month, int year);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseList(String teacherId, int month, int year);
    }
}
