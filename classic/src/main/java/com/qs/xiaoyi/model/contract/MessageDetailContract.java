/*
 * Fetches one message's detail by message id string and int user id, and hands the
 * MessageDetailBean to the view.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.MessageDetailBean;

public interface MessageDetailContract {
    interface View extends BaseView {
        void showMessageDetail(MessageDetailBean detailBean);

        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getMessageDetail(String messageId, int userId);
    }
}
