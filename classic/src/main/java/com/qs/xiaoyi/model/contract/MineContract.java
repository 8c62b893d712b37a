/*
 * Profile contract. The presenter loads a teacher's detail and updates the school or work time as
 * strings; the view shows the TeacherBean and the updated school.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.TeacherBean;

public interface MineContract {
    interface View extends BaseView {
        void showTeacherDetail(TeacherBean bean);

        void updateSchool(String school);
    }

    interface Presenter extends BasePresenter<View> {
        void getTeacherDetail(String teacherId);

        void updateSchool(String teacherId, String school);

        void updateWorkTime(String teacherId, String workTime);
    }
}
