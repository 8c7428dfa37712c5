/*
 * Drives Bob's private chat settings screen as Alice sees it. Both users come from Users, whose
 * constructor leaves the app signed in as Alice. Each test seeds a conversation with Users.send,
 * which returns 0 when the IM accepts the message. It then reaches settings through Bob's row on
 * the private list and the iv_single_setting button, and builds that screen with Users.next. The
 * first test follows and pins Bob, then checks the order of the list. The second stops the backend
 * before tapping the blacklist switch.
 */
package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: the private chat's settings: the peer as the server has them, follow, pin (the list shows the chat first). */
@RunWith(RobolectricTestRunner.class)
public class C2cSetTest {

    @Test
    public void settingsFollowAndPinThePeer() throws Exception {
        Users users = new Users();
        assertEquals(0, Users.send(users.bob, users.alice, "hi"));
        // Waiting just over a second gives the admin message a later timestamp than Bob's, so the
        // list order checked at the end cannot come from recency alone.
        Thread.sleep(1100);
        assertEquals(0, Users.send("admin", users.alice, "welcome")); // a newer chat (by a second), with the helper
        Activity chat = Users.chat("Bob");
        chat.findViewById(R.id.iv_single_setting).performClick();
        Activity settings = Users.next(chat);
        TextView star = settings.findViewById(R.id.tvStar);
        // The fan count text is the sign that the peer has loaded from the server, so the name and
        // follow label asserted next are the loaded ones.
        SignedIn.until(() -> "粉丝 0".equals(((TextView) settings.findViewById(R.id.tvFans)).getText().toString()));
        assertEquals("Bob", ((TextView) settings.findViewById(R.id.tvName)).getText().toString());
        assertEquals("关注", star.getText().toString());
        star.performClick();
        SignedIn.until(() -> "已关注".equals(star.getText().toString()));
        assertEquals("已关注", star.getText().toString());
        settings.findViewById(R.id.shZd).performClick();

        // A fresh launch reloads the private list, which must then hold exactly two rows: Bob at
        // index 0, above 三丹小管家, the name shown for admin.
        RecyclerView list = Users.msgPage(Users.launch(), PrivateMsgListFragment.class).requireView().findViewById(R.id.recyclerView);
        SignedIn.until(() -> {
            SignedIn.layout(list);
            return list.getChildCount() == 2;
        });
        View first = list.getChildAt(0);
        assertTrue(SignedIn.texts(first).toString(), SignedIn.texts(first).contains("Bob"));
        assertTrue(SignedIn.texts(list.getChildAt(1)).toString(), SignedIn.texts(list.getChildAt(1)).contains("三丹小管家"));
    }

    @Test
    public void aBlacklistingThatFailsLeavesTheSwitchOff() throws Exception {
        Users users = new Users();
        assertEquals(0, Users.send(users.bob, users.alice, "hi"));
        Activity chat = Users.chat("Bob");
        chat.findViewById(R.id.iv_single_setting).performClick();
        Activity settings = Users.next(chat);
        SignedIn.until(() -> "粉丝 0".equals(((TextView) settings.findViewById(R.id.tvFans)).getText().toString()));
        // The screen is settled after the peer loads so the switch is read in its initial state.
        SignedIn.settle();
        Switch black = settings.findViewById(R.id.shBlack);
        assertFalse(black.isChecked());

        // the server can't be reached: the switch goes back off
        backend.Backend.stop();
        // The toast count is taken before the click so that the wait can tell the failure's toast
        // apart from any shown earlier.
        int toasts = ShadowToast.shownToastCount();
        black.performClick();
        SignedIn.until(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse("not blacklisted", black.isChecked());
    }
}
