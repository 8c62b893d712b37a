/*
 * Schedules and cancels a repeating AlarmManager alarm that starts a Service. Both methods build
 * the PendingIntent from the same class, action and request code 0, so stopPollingService must get
 * the same cls and action that startPollingService got in order to match the alarm and cancel it.
 */
package com.qs.xiaoyi.tool;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * description ：轮询工具类
 */
public class PollingTool {
    /**
     * 开始轮询服务
     *
     * @param seconds：间隔时
     * @param cls：:服务
     */
    public static void startPollingService(Context context, int seconds, Class<?> cls, String action) {
        //获取AlarmManager系统服务
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        //包装意图
        Intent intent = new Intent(context, cls);
        // The action is part of the Intent's identity for PendingIntent matching, so different
        // actions give separate alarms for the same service.
        intent.setAction(action);
        // The first trigger is the current elapsed time, so the service starts at once. The
        // interval seconds * 1000 is int arithmetic: 30 gives 30000 ms.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //触发服务的起始时
        long triggerAtTime = SystemClock.elapsedRealtime();

        //使用AlarmManger的setRepeating方法设置定期执行的时间间隔（seconds秒）和需要执行的Service
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, seconds * 1000, pendingIntent);
    }

    /**
     * 停止轮询服务
     *
     * @param cls     :停止服务
     * @param action  :停止动作
     */
    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // cancel removes every alarm whose PendingIntent matches this one.
        manager.cancel(pendingIntent);
    }
}
