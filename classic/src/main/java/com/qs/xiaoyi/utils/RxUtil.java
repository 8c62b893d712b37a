package com.qs.xiaoyi.utils;

import com.qs.xiaoyi.model.HttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * The envelope's own code, checked in the body, not the HTTP status.
     */
    private static final int SUCCESS = 200;

    /**
     * Subscribes on the io thread and delivers on the main thread.
     */
    public static <T> FlowableTransformer<T, T> transformScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the envelope: its data on success (an empty object when the answer has none, as
     * Flowables carry no null), else an error with the server's message.
     */
    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<HttpResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() == SUCCESS) {
                T data = response.getData();
                return Flowable.just(data != null ? data : (T) new Object());
            }
            // Ends the stream with an error carrying the server's message, which reaches the
            // subscriber's error handler.
            return Flowable.error(new Exception(response.getMsg()));
        });
    }
}
