/*
 * Single callback receiving each emitted value of type T.
 */
package com.qs.xiaoyi.inter;

/**
 * onNext赋值
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
