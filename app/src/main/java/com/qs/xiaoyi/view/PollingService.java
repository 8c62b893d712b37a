package com.qs.xiaoyi.view;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.qs.xiaoyi.manager.NotificationHelper;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.view.message.MessageEventBus;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Started by the polling alarm: asks for the unread count, posts it for the message tab's badge and
 * notifies when new messages came in.
 */
public class PollingService extends Service {

    private static int lastCount;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RetrofitManager.getInstance().getApiService().unread().map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    EventBus.getDefault().postSticky(new MessageEventBus(count));
                    if (count > lastCount) {
                        NotificationHelper helper = new NotificationHelper(this);
                        helper.notify(1, helper.getNotification1("新消息", "您有" + count + "条未读消息", this, MainActivity.class));
                    }
                    lastCount = count;
                    stopSelf(startId);
                }, e -> stopSelf(startId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
