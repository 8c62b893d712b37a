/*
 * Contract for a class's teacher-comment list. The presenter loads one page of comments and runs a
 * comment check; the view shows the list or the CheckCommentBean, or refreshes.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.CheckCommentBean;
import com.qs.xiaoyi.model.bean.TeacherCommentListBean;

import java.util.List;

public interface CommentContract {
    interface View extends BaseView {
        void showCommentList(List<TeacherCommentListBean.ListEntity> list);

        void showCheckComment(CheckCommentBean bean);

        void refresh();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Page and type are plain ints; no range is fixed here.
         */
        void getCommentList(String classId, int page, int type);

        void checkComment(String classId, int type);
    }
}
