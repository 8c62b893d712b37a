/*
 * Pairs a view that is only told when a reply was added with a presenter that sends a reply's
 * title, content, description, attached parts and approval flag under a token.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface WorkReplyContract {
    interface View extends BaseView {
        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void addWorkReply(String token, int receiveWorkId, String title,
                          String content, String description, Map<String, RequestBody> params, int isApproved);
    }
}
