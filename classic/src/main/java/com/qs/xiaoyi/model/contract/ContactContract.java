/*
 * Searches students by name with an integer type code and passes the resulting FindStudentBean
 * student entries to the view.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.FindStudentBean;

import java.util.List;

public interface ContactContract {
    interface View extends BaseView {
        void showStudentList(List<FindStudentBean.StudentListEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void findStudent(String studentName, int type);
    }
}
