/*
 * Drives the class work list screen. It pages work items from the API and checks whether adding is
 * allowed for a class. It also listens on the shared RxBus so the view refreshes when a matching
 * MsgEvent is posted. The bus subscription is created in the constructor, and every result reaches
 * the view through CommonSubscriber callbacks after RxUtil.transformScheduler.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.CheckAddBean;
import com.qs.xiaoyi.model.bean.ClassWorkListBean;
import com.qs.xiaoyi.model.contract.WorkContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class WorkPresenter extends RxPresenter<WorkContract.View> implements WorkContract.Presenter {

    @Inject
    public WorkPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
        // Registering here means the listener exists before any request method is called, so
        // events posted while the first list request is still pending also trigger a refresh.
        registerEvent();
    }

    @Override
    public void getWorkList(String token, int offset, int classId) {
        addSubscribe(mXiaoYiApi.classWorkList(token, offset, classId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ClassWorkListBean>(mView) {
                    @Override
                    public void onNext(ClassWorkListBean classWorkListBean) {
                        mView.showWorkList(classWorkListBean.getList());
                    }
                })
        );
    }

    @Override
    public void checkAdd(String token, int classId) {
        addSubscribe(mXiaoYiApi.checkAdd(token, classId).compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CheckAddBean>(mView) {
                    @Override
                    public void onNext(CheckAddBean checkAddBean) {
                        mView.showCheck(checkAddBean);
                    }
                }));
    }

    /**
     * 注册事件
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 9)
                .map(msgEvent -> msgEvent.getMsg())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.refresh();
                    }
                })
        );
    }

}
