/*
 * Implements ILoading by routing view work onto the Android main thread through one-shot
 * Observables, because views may only be touched there.
 */
package com.qs.xiaoyi.retrofit;

import android.app.ProgressDialog;
import android.widget.ProgressBar;

import com.qs.xiaoyi.app.MyApplication;
import com.qs.xiaoyi.inter.ILoading;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoadingManager implements ILoading {
    private ProgressDialog loadingViewDialog;
    private ProgressBar mProgressBar;

    @Override
    public void showLoading() {
        // The ProgressBar is built on the application context only on the first call and reused
        // after that.
        Observable.just("showLoading").observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (mProgressBar == null) {
                        mProgressBar = new ProgressBar(MyApplication.getMyApplication());
                    }
                });

    }

    @Override
    public void hideLoading() {
        // empty() completes at once, so doOnTerminate runs the hide on the main thread, and only
        // when a dialog exists and is showing.
        Observable.empty().observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (loadingViewDialog != null && loadingViewDialog.isShowing()) {
                        loadingViewDialog.hide();
                    }
                }).subscribe();
    }
}
