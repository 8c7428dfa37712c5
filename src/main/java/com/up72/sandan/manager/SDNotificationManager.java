/*
 * Posts chat notifications that open SingleChatActivity for a given chat id, and can clear all of
 * the app's notifications. Both methods look up the system NotificationManager from the passed
 * context and do nothing if it is null. On Android O and later, the notification is tied to
 * CHANNEL_ID_CHAT, and that channel must already be registered with the system for the
 * notification to be shown.
 */
package com.up72.sandan.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.up72.sandan.R;
import com.up72.sandan.ui.chat.view.activity.SingleChatActivity;

public class SDNotificationManager {

    public static final String CHANNEL_ID_CHAT = "SANDAN_CHANNEL_CHAT";
    public static final String CHANNEL_NAME_CHAT = "聊天消息";
    public static final int NOTIFICATION_ID_CHAT = 0;
    private static SDNotificationManager notificationManager = new SDNotificationManager();
    private SDNotificationManager() {
    }
    public static SDNotificationManager getInstance() {
        return notificationManager;
    }

    public void sendNotification(Context context, String chatId, String title, String content) {
        NotificationManager notificationManagerMy = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        Intent intent = new Intent(context, SingleChatActivity.class);
        // If a SingleChatActivity is already in the task, the activities above it are finished and
        // that instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("chatId", chatId);
        // Request code 0 is shared by every chat notification. FLAG_CANCEL_CURRENT discards the
        // earlier PendingIntent, so tapping opens the latest chatId and not a stale extra from a
        // previous message.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification.Builder nb = new Notification.Builder(context);
        nb.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nb.setChannelId(CHANNEL_ID_CHAT);
        }
        notification = nb.build();
        if (notificationManagerMy != null) {
            // The fixed tag "" and id 0 mean each new chat notification replaces the previous one
            // instead of stacking. For example, messages from two chats leave only the second
            // visible.
            notificationManagerMy.notify("", NOTIFICATION_ID_CHAT, notification);
        }
    }

    /**
     * Cancels every notification this app has posted, not only the chat ones.
     */
    public void clearNotifications(Context context) {
        NotificationManager nm = ((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE));
        if (nm != null) {
            nm.cancelAll();
        }
    }
}
