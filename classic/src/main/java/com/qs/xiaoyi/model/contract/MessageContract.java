/*
 * Loads a user's message list and a teacher's work-comment list, each for an int timestamp, and
 * delivers them through separate view callbacks.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.NewsListBean;
import com.qs.xiaoyi.model.bean.WorkDetailBean;

import java.util.List;

public interface MessageContract {
    interface View extends BaseView {
        void showMessageList(List<NewsListBean.ListEntity> list);

        void showWorkCommentList(List<WorkDetailBean.ClassWorkReviewListEntity> list);

        /**
         * Takes a bare int whose meaning this contract does not fix.
         */
        void showPoint(int i);
    }

    interface Presenter extends BasePresenter<View> {

        void getMessageList(String userId, int timeStamp);

        void getWorkCommentList(String teacherId, int timeStamp);
    }
}
