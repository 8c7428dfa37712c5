/*
 * Walks Alice from Bob's chat settings to the report screen, picks the 违法违规 reason with the
 * blacklist switch on, submits, and confirms on the success screen. It then checks the single
 * report stored by the backend. A newly opened settings screen must show the blacklist switch on.
 * The IM must refuse Bob's next message with 10016 instead of the 0 that Users.send returns on
 * success.
 */
package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.Switch;

import com.up72.sandan.R;
import com.up72.sandan.ui.chat.ReportSuccessActivity;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Job: from the chat settings, report a user with a reason and blacklist them; the settings show the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class ReportUserTest {

    @Test
    public void aReportedAndBlacklistedUserShowsBlacklistedAndCanNoLongerWrite() throws Exception {
        Users users = new Users();
        assertEquals(0, Users.send(users.bob, users.alice, "hi Alice"));
        Activity chat = Users.chat("Bob");
        chat.findViewById(R.id.iv_single_setting).performClick();
        Activity settings = Users.next(chat);
        settings.findViewById(R.id.reReport).performClick();
        Activity report = Users.next(settings);
        List<String> words = SignedIn.texts(report.getWindow().getDecorView());
        // All six reasons and the blacklist option must show before any reason is chosen.
        assertTrue(words.toString(), words.containsAll(Arrays.asList("举报", "色情低俗", "广告骚扰", "人身攻击",
                "信息虚假", "侵犯隐私", "违法违规", "同时加入黑名单")));

        // Tapping the reason's text reaches its clickable row, and that tap must check cbWf.
        Users.tap(report.getWindow().getDecorView(), "违法违规");
        assertTrue(((CheckBox) report.findViewById(R.id.cbWf)).isChecked());
        report.findViewById(R.id.shBlack).performClick();
        SignedIn.until(() -> true); // ButterKnife takes one click per frame
        report.findViewById(R.id.tvReport).performClick();
        // The success screen opens only after the submit goes through, so the test waits for the
        // report screen to start it.
        SignedIn.until(() -> shadowOf(report).peekNextStartedActivity() != null);
        Activity done = Users.next(report);
        assertTrue(done instanceof ReportSuccessActivity);
        // Alice reported Bob (the user, type 0) for 违法违规 (6)
        assertEquals(Arrays.asList(users.alice + ":" + users.bob + ":0:" + users.bob + ":6"), backend.DynamicApi.reports());
        done.findViewById(R.id.tvSure).performClick();
        assertTrue(done.isFinishing());

        // Opening settings again from the still-open chat builds a new settings screen, which must
        // load the blacklist state afresh.
        chat.findViewById(R.id.iv_single_setting).performClick();
        Switch black = Users.next(chat).findViewById(R.id.shBlack);
        SignedIn.until(black::isChecked);
        assertTrue("blacklisted on the settings screen", black.isChecked());
        // 10016 is the IM's error code for the refused message, where 0 would mean it was
        // delivered.
        assertEquals("Bob's message is refused", 10016, Users.send(users.bob, users.alice, "hello?"));
    }
}
