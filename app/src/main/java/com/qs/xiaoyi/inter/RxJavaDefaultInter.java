/*
 * Pairs an RxJava 1 call that drives a Subscriber with the three Observer callbacks, so one object
 * can both produce and consume the stream.
 */
package com.qs.xiaoyi.inter;

import rx.Subscriber;

/**
 * subscriber实现
 */

public interface RxJavaDefaultInter<T> {

    void call(Subscriber<? super T> sub);

    /**
     * onError
     * */
    void onError(Throwable e);

    /**
     * 正常结束
     */
    void onCompleted();

    /**
     * 给next赋值
     */
    void onNext(T t);
}
