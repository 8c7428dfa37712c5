package com.up72.sandan.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.up72.sandan.UP72Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: a notification for a new private message opens that chat. */
@RunWith(RobolectricTestRunner.class)
public class SDNotificationManagerTest {

    @Test
    public void theNotificationOpensTheChat() {
        Context app = UP72Application.up72Application;
        SDNotificationManager.getInstance().sendNotification(app, "10002", "Bob", "hi");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("hi", shadowOf(n).getContentText());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.up72.sandan.ui.chat.view.activity.SingleChatActivity", open.getComponent().getClassName());
        assertEquals("10002", open.getStringExtra("chatId"));
    }
}
