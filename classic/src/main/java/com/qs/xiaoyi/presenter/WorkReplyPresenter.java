/*
 * Submits a reply for a class work review and tells the view when the request emits a result.
 * addWorkReply forwards every argument, including the multipart params map, straight to the API,
 * so the request shape is decided there.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.contract.WorkReplyContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WorkReplyPresenter extends RxPresenter<WorkReplyContract.View> implements WorkReplyContract.Presenter {

    @Inject
    public WorkReplyPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void addWorkReply(String token, int classWorkReviewId, String classWorkReviewTeacherTitle, String classWorkReviewTeacherContent,
                             String description, Map<String, RequestBody> params, int num) {
        addSubscribe(mXiaoYiApi.addWorkdetail(token, classWorkReviewId, classWorkReviewTeacherTitle, classWorkReviewTeacherContent, description, params, num)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        mView.addSuccess();
                    }
                }));
    }

}
