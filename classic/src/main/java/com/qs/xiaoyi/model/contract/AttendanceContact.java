/*
 * Attendance contract for a class. The presenter marks single or whole-class attendance, signs in
 * and loads the list; the view gets success callbacks, the list and a class-hour id.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.AttendanceListBean;

import java.util.List;

public interface AttendanceContact {
    interface View extends BaseView {
        void attendanceSuccess();

        void showAttendanceList(List<AttendanceListBean.ListEntity> list);

        void signSuccess();

        void setClassHourId(int id);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Each presenter call takes the class id and an attendance student id, plus an integer
         * status, state or type code whose values are not defined here.
         */
        void attendance(String classId, int startClassAttendanceStudentId, int status);

        void sign(String classId, int startClassAttendanceStudentId, int state);

        void allAttendance(String classId, int startClassAttendanceStudentId, int status);

        void getAttendanceList(String classId, int startClassAttendanceStudentId, int type);
    }
}
