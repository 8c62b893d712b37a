/*
 * Wraps a Context to build and post status-bar notifications. On Android O and later the
 * constructor registers a high-importance channel under SECONDARY_CHANNEL, and every builder that
 * getNotification1 returns on those versions targets that channel. getNotification1 hands back an
 * unbuilt Notification.Builder that callers may still adjust. notify then builds it and posts it
 * through the NotificationManager, which is fetched lazily and cached.
 */
package com.qs.xiaoyi.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.qs.xiaoyi.R;

/**
 * Des: 信息通知栏
 */

public class NotificationHelper extends ContextWrapper {
    /**
     * Of the two channel ids, only SECONDARY_CHANNEL is registered and used in this class.
     */
    public static final String PRIMARY_CHANNEL = "default";
    public static final String SECONDARY_CHANNEL = "second";

    /**
     * Filled on the first call to getManager and reused after that.
     */
    private NotificationManager manager;//通知管理器

    public NotificationHelper(Context context) {
        super(context);

        // Channels exist only from API 26, so older devices skip this step and use the builders
        // that take no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建一个适合于最高级别的 IMPORTANCE_HIGH 渠道通道。记得添加一个唯一的ID
            NotificationChannel firstChannel = new NotificationChannel(SECONDARY_CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            firstChannel.setLightColor(Color.GREEN);//设置通知光覆盖颜色灯时闪烁这个通道上的消息在设备上支持。
            firstChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置通道中的通知是否应该在 Notification.VISIBILITY_PUBLIC 中显示在锁屏上面上。
            // Registering an id that already exists does not add a second channel, so building
            // more than one helper does not create duplicates.
            getManager().createNotificationChannel(firstChannel);//系统就会检查系统的通知渠道，如果该频道不存在，则在您的应用程序中使用频道ID，将其注册到系统中
        }
    }

    /**
     * Build a notification
     *
     * @param title
     * @param body
     * @return
     */
    public Notification.Builder getNotification1(String title, String body, Context context, Class<?> name) {
        // With a target activity class, tapping the notification opens that activity; without one,
        // the notification has no content intent.
        if (name != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT means two calls for the same activity class
            // resolve to one PendingIntent, whose extras are replaced.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, name), PendingIntent.FLAG_UPDATE_CURRENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the builder must carry a channel id. This branch uses the
                // application context, while the pre-O branch uses the context that was passed in.
                return new Notification.Builder(getApplicationContext(), SECONDARY_CHANNEL)
                        .setContentTitle(title)
                        .setContentIntent(pendingIntent)
                        .setContentText(body)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true);
            } else {
                // Before O the two-argument Builder constructor does not exist, so no channel is
                // given here.
                return new Notification.Builder(context)
                        .setTicker(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(getApplicationContext(), SECONDARY_CHANNEL)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true);
        } else {
            return new Notification.Builder(context)
                    .setTicker(title)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true);
        }
    }

    /**
     * The build happens at post time. Posting again with the same id replaces the earlier
     * notification rather than adding a new one.
     */
    public void notify(int id, Notification.Builder notification) {
        getManager().notify(id, notification.build());//向通知栏发送通知
    }

    /**
     * Lazily fetches the system service on first use and caches it in manager.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            //管理通知消息
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }
}
