/*
 * Pairs a presenter that loads one student work by token and integer id with a view that shows the
 * loaded detail and can also report a successful add.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.StudentWorkDetailBean;

public interface WorkReplyDetailContract {
    interface View extends BaseView {
        void showDetail(StudentWorkDetailBean studentWorkDetailBean);
        void addSuccess();

    }

    interface Presenter extends BasePresenter<View> {
        void getStudentWorkDetail(String token, int studentWorkId);
    }
}
