/*
 * Base RxJava subscriber for requests tied to a screen. Subclasses supply onNext, completion does
 * nothing, and each error becomes a message on the BaseView passed in.
 */
package com.qs.xiaoyi.model;

import com.qs.xiaoyi.base.BaseView;

import java.io.IOException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber that reports errors to the view (when there is one); subclasses handle onNext.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // With a null view, errors are dropped silently.
        if (mView == null) {
            return;
        }
        // Network failures and non-2xx HTTP replies share one fixed text. Any other exception
        // shows its own message, which may be null.
        if (e instanceof IOException || e instanceof HttpException) {
            mView.showErrorMsg("网络连接失败，请稍后重试");
        } else {
            mView.showErrorMsg(e.getMessage());
        }
    }
}
