package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: enter a friend's invite code on its screen (a code is taken once; a short one is refused). */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @Test
    public void entersAFriendsCodeOnce() throws Exception {
        SignedIn.start("13800000011", "被邀请人");
        String friend = SignedIn.signUp("13800000012", "邀请人", false);
        String code = String.format("%06d", Long.parseLong(friend));

        InviteCodeActivity screen = submit("123");
        assertEquals("请输入正确的邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen = submit(code);
        SignedIn.until(screen::isFinishing);
        assertTrue(screen.isFinishing());

        screen = submit(code);
        SignedIn.until(() -> false);
        assertFalse(screen.isFinishing());
    }

    private static InviteCodeActivity submit(String code) {
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit)).setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.tvSave).performClick();
        return screen;
    }
}
