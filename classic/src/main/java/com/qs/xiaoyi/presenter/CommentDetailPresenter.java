/*
 * Loads one teacher comment's detail: getCommentDetail requests XiaoYiApi.teacherCommentDetail for
 * the comment id and shows the resulting TeacherCommentDetailBean with showCommentDetail. Errors
 * go to CommonSubscriber's error path instead of onNext, so showCommentDetail is not called on
 * failure.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.TeacherCommentDetailBean;
import com.qs.xiaoyi.model.contract.CommentDetailContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CommentDetailPresenter extends RxPresenter<CommentDetailContract.View> implements CommentDetailContract.Presenter {
    @Inject
    public CommentDetailPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getCommentDetail(String token, int commentId) {
        Disposable subscribe = mXiaoYiApi.teacherCommentDetail(token, commentId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<TeacherCommentDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<TeacherCommentDetailBean>(mView) {
                    @Override
                    public void onNext(TeacherCommentDetailBean bean) {
                        mView.showCommentDetail(bean);
                    }
                });
        addSubscribe(subscribe);
    }
}
