/*
 * Presents a single message's detail. getMessageDetail fetches the detail by token and id, passes
 * it through RxUtil's scheduler and result transformers, and hands the MessageDetailBean to the
 * view. From construction on, the presenter also listens on the RxBus for MsgEvent posts and calls
 * the view's addSuccess for each matching event. Both streams are registered through addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.MessageDetailBean;
import com.qs.xiaoyi.model.contract.MessageDetailContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class MessageDetailPresenter extends RxPresenter<MessageDetailContract.View>
        implements MessageDetailContract.Presenter {

    @Inject
    public MessageDetailPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
        // The bus subscription is made inside the constructor, before attachView, so the
        // CommonSubscriber is built with whatever mView holds at that moment. onNext reads mView
        // again when each event arrives.
        registerEvent();
    }

    @Override
    public void getMessageDetail(String token, int id) {
        addSubscribe(mXiaoYiApi.getMessageDetail(token, id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MessageDetailBean>(mView) {
                    @Override
                    public void onNext(MessageDetailBean bean) {
                        mView.showMessageDetail(bean);
                    }
                }));
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 10)
                .map(MsgEvent::getMsg)
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.addSuccess();
                    }
                }));
    }
}
