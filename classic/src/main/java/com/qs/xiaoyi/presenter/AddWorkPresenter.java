/*
 * Presents the add-classwork screen: it listens on the RxBus for MsgEvent messages and submits
 * classwork through XiaoYiApi. The constructor starts two bus subscriptions, sending the message
 * text of type 7 events to showContractIds and that of type 8 events to showContractName. Two
 * addWorkFiles overloads choose the upload form. One sends four multipart file parts with a
 * RequestBody description to addClassWorkFiles. The other sends a String description and a map of
 * RequestBody parts to addClassWork. Both end in addSuccess.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.contract.AddWorkContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddWorkPresenter extends RxPresenter<AddWorkContract.View> implements AddWorkContract.Presenter {
    @Inject
    public AddWorkPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
        // Called from the constructor, so listening starts as soon as the presenter is built,
        // before either upload runs.
        registerEvent();
    }

    /**
     * 注册消息
     */
    private void registerEvent() {
        // Each pipeline sees every MsgEvent on the default bus and keeps only one type. map
        // reduces the event to its message string before the view gets it.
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
        // Kept as a separate subscription, so an error that ends the type 7 stream leaves this one
        // running.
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
    public void addWorkFiles(String token, String ids, long classId, long classHourId,
                             String classWorkName, String classWorkContext, RequestBody description,
                             MultipartBody.Part file1, MultipartBody.Part file2, MultipartBody.Part file3,
                             MultipartBody.Part file4) {
        // Overload for file uploads: description is already a RequestBody and each file is a
        // MultipartBody.Part. All of them are passed unchanged to addClassWorkFiles.
        Disposable subscribe = mXiaoYiApi.addClassWorkFiles(token, ids, classId, classHourId,
                classWorkName, classWorkContext, description, file1, file2, file3, file4)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object listBean) {
                        mView.addSuccess();
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void addWorkFiles(String token, String ids, long classId, long classHourId,
                             String classWorkName, String classWorkContext, String description,
                             Map<String, RequestBody> params) {
        // Overload without file parts: the String description and the params map go to
        // addClassWork. The result payload is ignored and only addSuccess is shown.
        Disposable subscribe = mXiaoYiApi.addClassWork(token, ids, classId, classHourId,
                classWorkName, classWorkContext, description, params)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object listBean) {
                        mView.addSuccess();
                    }
                });
        addSubscribe(subscribe);
    }
}
