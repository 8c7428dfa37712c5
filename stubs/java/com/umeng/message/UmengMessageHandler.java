// Replaces com.umeng.message.UmengMessageHandler of the Umeng push SDK: custom messages go to
// dealWithCustomMessage, others are shown as a notification; the last message is kept.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private UMessage prevMessage;

    public void handleMessage(Context context, UMessage msg) {
        setPrevMessage(msg);
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
            return;
        }
        // In this stub the notification has only a title, text and the app icon, with no content
        // intent, so tapping it just dismisses it; the Umeng SDK's own notifications report the
        // tap to the app.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "push");
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentTitle(msg.title).setContentText(msg.text)
                .setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(true);
        manager.notify(msg.hashCode(), builder.build());
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void setPrevMessage(UMessage msg) {
        prevMessage = msg;
    }
}
