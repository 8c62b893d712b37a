/*
 * Presents the add-comment screen: it listens on the RxBus for MsgEvent messages and sends a
 * comment through XiaoYiApi.addComment. The constructor starts two bus subscriptions at once. From
 * creation on, the message text of events with type 7 goes to showContractIds and that of type 8
 * goes to showContractName. addComment runs one request and calls addSuccess on the view when a
 * result arrives. Each subscription is handed to the inherited addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.contract.AddCommentContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddCommentPresenter extends RxPresenter<AddCommentContract.View> implements AddCommentContract.Presenter {
    @Inject
    public AddCommentPresenter(XiaoYiApi api) {
        super(api);
        // Runs inside the constructor, so both bus listeners exist before any addComment call. The
        // factory's member injection only happens after this.
        registerEvent();
    }

    /**
     * 注册消息
     */
    private void registerEvent() {
        // Every MsgEvent posted on the default bus reaches both pipelines. Each filter keeps one
        // type, so an event of type 7 updates only the contract ids and never the name.
        Disposable subscribe = RxBus.getDefault().toFlowable(MsgEvent.class).compose(RxUtil.transformScheduler())
                .filter(new Predicate<MsgEvent>() {
                    @Override
                    public boolean test(MsgEvent msgEvent) throws Exception {
                        return msgEvent.getType() == 7;
                    }
                }).map(new Function<MsgEvent, String>() {
                    @Override
                    public String apply(MsgEvent msgEvent) throws Exception {
                        return msgEvent.getMsg();
                    }
                }).subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.showContractIds(s);
                    }
                });
        addSubscribe(subscribe);
        // This is a second, independent subscription for type 8. Because the streams are separate,
        // an error that ends one stream leaves the other running.
        Disposable disposable = RxBus.getDefault().toFlowable(MsgEvent.class).compose(RxUtil.transformScheduler())
                .filter(new Predicate<MsgEvent>() {
                    @Override
                    public boolean test(MsgEvent msgEvent) throws Exception {
                        return msgEvent.getType() == 8;
                    }
                }).map(new Function<MsgEvent, String>() {
                    @Override
                    public String apply(MsgEvent msgEvent) throws Exception {
                        return msgEvent.getMsg();
                    }
                }).subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.showContractName(s);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void addComment(String token, String ids, long classId,
                           long classHourId, String name, String content,
                           int num, String description, Map<String, RequestBody> params) {
        // onNext ignores the payload and only signals addSuccess. A request that errors never
        // reaches onNext, so failure is left to CommonSubscriber's error path.
        Disposable subscribe = mXiaoYiApi.addComment(token, ids, classId, classHourId,
                name, content, num, description, params).compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object listBean) {
                        mView.addSuccess();
                    }
                });
        addSubscribe(subscribe);
    }
}
