/*
 * Registers a high-importance channel on API 26 and above and builds a notification whose custom
 * layout shows a title and text.
 */
package com.up72.sandan.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.up72.sandan.R;

public class NotificaitonUtil {

    /**
     * android 8.0 创建 通知渠道
     */
    public static void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelDownNotice = "SANDAN_CHANNEL_DOWN_NOTICE";
            NotificationChannel downNoticeChannel = new NotificationChannel(channelDownNotice, "下载通知", NotificationManager.IMPORTANCE_HIGH);
            if (null != notificationManager) {
                notificationManager.createNotificationChannel(downNoticeChannel);
            }
        }
    }

    public static Notification getNotification(Context context, String title, String content) {
        // Called on every build, so callers need not create the channel first.
        createNotificationChannel(context);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new NotificationCompat.Builder(context, "SANDAN_CHANNEL_DOWN_NOTICE");
        } else {
            builder = new NotificationCompat.Builder(context);
            // Before API 26 the priority is set on the builder, since there is no channel
            // importance.
            builder.setPriority(Notification.PRIORITY_HIGH);
        }
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_notification);
        contentView.setTextViewText(R.id.notification_title, title);
        contentView.setTextViewText(R.id.notification_text, content);
        builder.setContent(contentView);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        return builder.build();
    }
}
