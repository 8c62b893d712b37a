/*
 * Reads and updates a teacher's subjects: one main subject by int id and several assistant
 * subjects as a String array. The view echoes each update and shows a MySubjectBean.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.MySubjectBean;

public interface SubjectContract {
    interface View extends BaseView {
        void updateMainSubject(int id);

        void updateAssistSubject(String[] ids);

        void showSubject(MySubjectBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void updateMainSubject(String teacherId, int subjectId);

        void updateAssistSubject(String teacherId, String[] subjectIds);

        void findSubject(String teacherId);
    }
}
