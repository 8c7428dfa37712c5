/*
 * Checks that a private message shows a notification that opens the sender's chat, and that no
 * notification appears while that chat is open. The first account is signed in, then the second is
 * signed up. The later wait on the IM login user shows the device ends up as the second account,
 * so the first id only acts as the sender. The notification's text, the main screen's unread badge
 * and the intent behind the notification are checked. That intent then opens the chat, and a
 * second message must reach it with no notification.
 */
package com.up72.sandan.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.chat.view.activity.SingleChatActivity;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a new private message, while no chat with its sender is open, shows a notification (once) that opens that chat. */
@RunWith(RobolectricTestRunner.class)
public class SDNotificationManagerTest {

    @Test
    public void aNewMessageNotifiesOnceAndTheNotificationOpensTheChat() throws Exception {
        // The returned id is used only as the sender address for ImServer.sendMessage. The device
        // itself ends up signed in as the account from signUp.
        String bob = SignedIn.start("13900000022", "Bob");
        String alice = SignedIn.signUp("13900000021", "Alice", true);
        Context app = UP72Application.up72Application;
        MainActivity main = SignedIn.launch().get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending before the IM SDK reports the recipient as logged in would give the device
        // nothing to receive, so the test holds here first.
        SignedIn.until(() -> alice.equals(TIMManager.getInstance().getLoginUser()));

        // Bob's client sends as the app builds a text message
        assertEquals(0, ImServer.get().sendMessage(bob, TIMConversationType.C2C, alice,
                SingleChatUtil.uiShowMsg2TIMMessage(SingleChatUtil.buildTextMessage("hi"))));
        // Notifications are posted asynchronously after delivery, so the test polls until at least
        // one exists before reading the first.
        SignedIn.until(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("hi", shadowOf(n).getContentText());
        // tvMsgNum is the unread badge on the main screen launched above; one message must count
        // as exactly one.
        assertEquals("one unread", "1", ((TextView) main.findViewById(R.id.tvMsgNum)).getText().toString());

        // getSavedIntent reads back the Intent wrapped in the PendingIntent. Its component and
        // chatId extra can then be checked, and the chat started from it, without firing it.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SingleChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(bob, open.getStringExtra("chatId"));
        View chat = Robolectric.buildActivity(SingleChatActivity.class, open).setup().get().getWindow().getDecorView();
        SignedIn.until(() -> { // the chat loads its history
            SignedIn.layout(chat);
            return SignedIn.texts(chat).contains("hi");
        });
        // Clearing the earlier notification makes the final emptiness check apply only to the
        // message sent while the chat is open.
        nm.cancelAll();
        ImServer.get().sendMessage(bob, TIMConversationType.C2C, alice,
                SingleChatUtil.uiShowMsg2TIMMessage(SingleChatUtil.buildTextMessage("again")));
        // Waiting until the open chat shows "again" proves the second message was delivered. An
        // empty notification list afterwards then means it was suppressed, not merely late.
        SignedIn.until(() -> {
            SignedIn.layout(chat);
            return SignedIn.texts(chat).contains("again");
        });
        assertTrue(SignedIn.texts(chat).contains("again"));
        assertTrue("none while the chat is open", shadowOf(nm).getAllNotifications().isEmpty());
    }
}
