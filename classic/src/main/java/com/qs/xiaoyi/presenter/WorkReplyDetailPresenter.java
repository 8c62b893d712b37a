/*
 * Shows one student work detail and reacts to a bus signal. getStudentWorkDetail fetches the
 * detail with the token and id and passes the whole bean to the view. A listener set up in the
 * constructor calls addSuccess on the view whenever a MsgEvent of type 10 is posted to RxBus.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.StudentWorkDetailBean;
import com.qs.xiaoyi.model.contract.WorkReplyDetailContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class WorkReplyDetailPresenter extends RxPresenter<WorkReplyDetailContract.View> implements WorkReplyDetailContract.Presenter {

    @Inject
    public WorkReplyDetailPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
        registerEvent();
    }

    @Override
    public void getStudentWorkDetail(String token, int studentWorkId) {
        // No field is picked out here; the full StudentWorkDetailBean goes to showDetail.
        addSubscribe(mXiaoYiApi.getStudentWorkDetail(token, studentWorkId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<StudentWorkDetailBean>(mView) {
                    @Override
                    public void onNext(StudentWorkDetailBean studentWorkDetailBean) {
                        mView.showDetail(studentWorkDetailBean);
                    }
                }));
    }

    /**
     * 注册事件
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 10)
                .map(msgEvent -> msgEvent.getMsg())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.addSuccess();
                    }
                })
        );
    }

}
