/*
 * Loads one classwork's detail: getWorkDetail asks XiaoYiApi.classWorkDetail for the given id and
 * hands the resulting ClassWorkDetailBean to showWorkDetail. The subscription is registered
 * through the inherited addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.ClassWorkDetailBean;
import com.qs.xiaoyi.model.contract.ClassworkContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ClassworkDetailPresenter extends RxPresenter<ClassworkContract.View> implements ClassworkContract.Presenter {
    @Inject
    public ClassworkDetailPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getWorkDetail(String token, int classWorkId) {
        Disposable subscribe = mXiaoYiApi.classWorkDetail(token, classWorkId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<ClassWorkDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<ClassWorkDetailBean>(mView) {
                    @Override
                    public void onNext(ClassWorkDetailBean bean) {
                        mView.showWorkDetail(bean);
                    }
                });
        addSubscribe(subscribe);
    }
}
