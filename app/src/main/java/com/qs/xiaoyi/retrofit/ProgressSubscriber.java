package com.qs.xiaoyi.retrofit;

import android.app.ProgressDialog;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.qs.xiaoyi.inter.ProgressCancelListener;
import com.qs.xiaoyi.inter.SubscriberOnNextListener;

import rx.Subscriber;

/**
 * Hands each result to the listener, shows a progress dialog while the request runs when asked,
 * and shows the error's message as a toast.
 */
public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {

    private final SubscriberOnNextListener<T> listener;
    private ProgressDialog dialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean showProgress) {
        this.listener = listener;
        if (showProgress && context != null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCancelable(true);
            dialog.setOnCancelListener(d -> onCancelProgress());
        }
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        this(listener, context, false);
    }

    @Override
    public void onStart() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        ToastUtils.showShort(e instanceof ApiException ? e.getMessage() : "网络异常，请稍后再试");
    }

    @Override
    public void onCancelProgress() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
