/*
 * Presenter base that keeps the API, the attached view and every subscription added through
 * addSubscribe. detachView clears the view and disposes all those subscriptions together.
 */
package com.qs.xiaoyi.base;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter: holds the API and the view, and disposes its subscriptions on detachView.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected XiaoYiApi mXiaoYiApi;
    protected T mView;
    /**
     * Shared by every addSubscribe call for this presenter's lifetime.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public RxPresenter(XiaoYiApi xiaoYiApi) {
        mXiaoYiApi = xiaoYiApi;
    }

    protected void addSubscribe(Disposable subscription) {
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        // Once disposed, this CompositeDisposable disposes anything added to it later at once,
        // even after a new attachView.
        mCompositeDisposable.dispose();
    }
}
