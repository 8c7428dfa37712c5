/*
 * A Robolectric test of the invite-code screen opened from My. submit() opens a new screen each
 * time, fills in the code and taps save. A three-digit code must be refused at once. The friend's
 * code must close the screen, and a second use of the same code must leave the new screen open.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: from My, enter a friend's invite code on its screen (a code is taken once; a short one is refused). */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @Test
    public void entersAFriendsCodeOnce() throws Exception {
        SignedIn.start("13800000011", "被邀请人");
        String friend = SignedIn.signUp("13800000012", "邀请人", false);
        // The code is the friend's numeric id, zero-padded to at least six digits: an id of 42
        // gives 000042, while a longer id is kept as it is.
        String code = String.format("%06d", Long.parseLong(friend));
        MyFragment my = MyPageTest.openMy("被邀请人");

        // A three-digit code is refused before any request: a toast appears and the screen stays
        // open.
        InviteCodeActivity screen = submit(my, "123");
        assertEquals("填写邀请码", ((TextView) screen.findViewById(R.id.tvTitleName)).getText().toString());
        assertEquals("请输入正确的邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen = submit(my, code);
        SignedIn.until(screen::isFinishing);
        assertTrue(screen.isFinishing());

        // settle lets the server's answer to the repeated code arrive before the screen is checked
        // as still open.
        screen = submit(my, code);
        SignedIn.settle();
        assertFalse(screen.isFinishing());
    }

    /** Opens the invite screen from My, enters the code and taps save. */
    private static InviteCodeActivity submit(MyFragment my, String code) throws Exception {
        InviteCodeActivity screen = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reInviteCode));
        ((EditText) screen.findViewById(R.id.edit)).setText(code);
        // Main-looper time moves on two seconds, so delayed work posted while typing runs before
        // save is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.tvSave).performClick();
        return screen;
    }
}
