/*
 * Fetches one student's teacher-comment detail within a class and hands the
 * TeacherCommentDetailBean to the view.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.TeacherCommentDetailBean;

public interface CommentDetailContract {
    interface View extends BaseView {
        void showCommentDetail(TeacherCommentDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getCommentDetail(String classId, int studentId);
    }
}
