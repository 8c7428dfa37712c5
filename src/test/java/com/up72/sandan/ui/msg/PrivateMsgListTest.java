/*
 * Checks that one message from Bob puts his row on Alice's private list with an unread count of 1,
 * and that the main tab badge tvMsgNum shows the same count. It also checks that tapping the row
 * starts the single chat, with Bob's uid as chatId.
 */
package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: the private-chat list with unread counts and the tab badge; a row opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMsgListTest {

    @Test
    public void aMessageFromAnotherUserShowsWithItsUnreadCount() throws Exception {
        Users users = new Users();
        assertEquals(0, Users.send(users.bob, users.alice, "hello Alice"));

        MainActivity main = Users.launch();
        TextView badge = main.findViewById(R.id.tvMsgNum);
        View page = Users.msgPage(main, PrivateMsgListFragment.class).requireView();
        // The page is laid out again on each check, because the rows appear only after the
        // conversations load; the message preview is the sign that Bob's row is there.
        SignedIn.until(() -> {
            SignedIn.layout(page);
            return SignedIn.texts(page).contains("hello Alice");
        });
        List<String> texts = SignedIn.texts(page);
        assertTrue(texts.toString(), texts.contains("Bob") && texts.contains("1"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // Users.tap climbs from the name to its clickable row, and the chat is checked only
        // through the intent that the tap started.
        Users.tap(page, "Bob");
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.chat.view.activity.SingleChatActivity", chat.getComponent().getClassName());
        assertEquals(users.bob, chat.getStringExtra("chatId"));
    }
}
