/*
 * Process-wide event bus on one serialized PublishProcessor. post pushes any object, and
 * toFlowable gives a stream of the posted objects of one type. Events are not replayed, so a
 * subscriber sees only what is posted after it subscribes.
 */
package com.qs.xiaoyi.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * In-process event bus: posted events reach the subscribers of their type (not sticky).
 */
public class RxBus {

    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized lets post be called from several threads at once.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    /**
     * Holder idiom: the instance is created on the first getDefault call, with class
     * initialization doing the locking.
     */
    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType filters and casts, so subscribers receive instances of eventType and its
        // subtypes.
        return bus.ofType(eventType);
    }
}
