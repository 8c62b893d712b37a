/*
 * Loads a teacher's comment list and single-comment check results from XiaoYiApi for the comment
 * view, and refreshes that view when a matching bus event arrives. Each request passes through
 * RxUtil's scheduler and result transformers, and its Disposable goes to addSubscribe. The bus
 * subscription is set up once, from the constructor, and is also handed to addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.CheckCommentBean;
import com.qs.xiaoyi.model.bean.TeacherCommentListBean;
import com.qs.xiaoyi.model.contract.CommentContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CommentPresenter extends RxPresenter<CommentContract.View>
        implements CommentContract.Presenter {

    @Inject
    public CommentPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
        // registerEvent runs inside the constructor, so each instance holds exactly one bus
        // subscription from creation on, whether or not the comment methods are ever called.
        registerEvent();
    }

    @Override
    public void getCommentList(String token, int page, int id) {
        // page and id go to the request unchanged. Only the bean's list reaches the view, through
        // showCommentList.
        addSubscribe(mXiaoYiApi.teacherCommentList(token, page, id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<TeacherCommentListBean>handleResult())
                .subscribeWith(new CommonSubscriber<TeacherCommentListBean>(mView) {
                    @Override
                    public void onNext(TeacherCommentListBean listBean) {
                        mView.showCommentList(listBean.getList());
                    }
                })
        );
    }

    @Override
    public void checkComment(String token, int id) {
        addSubscribe(mXiaoYiApi.checkComment(token,id)
            .compose(RxUtil.transformScheduler())
            .compose(RxUtil.<CheckCommentBean>handleResult())
            .subscribeWith(new CommonSubscriber<CheckCommentBean>(mView) {
                @Override
                public void onNext(CheckCommentBean listBean) {
                    // The whole CheckCommentBean is passed on; no field of it is read here.
                    mView.showCheckComment(listBean);
                }
            })

        );
    }

    private void registerEvent() {
        // Refresh the view whenever a bus event of type 11 arrives
        Disposable disposable = RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.<MsgEvent>transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 11)
                .map(msgEvent -> msgEvent.getMsg())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.refresh();
                    }
                });
        addSubscribe(disposable);
    }
}
