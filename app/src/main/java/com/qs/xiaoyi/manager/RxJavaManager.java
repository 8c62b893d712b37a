/*
 * Runs a caller-supplied job off the main thread and delivers its results back on the main thread.
 * The RxJavaDefaultInter's call method emits values on an io scheduler thread. Each onNext,
 * onCompleted and onError is forwarded to the same object on the Android main thread.
 */
package com.qs.xiaoyi.manager;

import com.qs.xiaoyi.inter.RxJavaDefaultInter;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Des: RxJava的管理类
 */

public class RxJavaManager {

    /**
     * 默认的RxJava 的异步
     *
     * @param rxJavaInter 默认的RxJava的回调
     * @param <T>         对象
     */
    public static <T> void actionDefault(RxJavaDefaultInter<T> rxJavaInter) {
        // unsafeCreate hands the subscriber straight to call, so call must emit its values and
        // then end with onCompleted or onError itself. The returned Subscription is discarded, so
        // the job cannot be cancelled from here.
        Observable.<T>unsafeCreate(rxJavaInter::call)
                .subscribeOn(Schedulers.io())//订阅发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程
                .subscribe(new Observer<T>() {
                    @Override
                    public void onNext(T object) {
                        rxJavaInter.onNext(object);
                    }

                    @Override
                    public void onCompleted() {
                        rxJavaInter.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxJavaInter.onError(e);
                    }
                });
    }

}
