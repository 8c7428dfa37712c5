package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Switch;

import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.chat.ReportUserActivity;
import com.up72.sandan.ui.chat.model.SDSingleNewMsgCallBack;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.manager.SingleChatManager;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: report a user with a reason and blacklist them; the blacklisted user can no longer write. */
@RunWith(RobolectricTestRunner.class)
public class ReportUserTest {

    @Test
    public void aReportedAndBlacklistedUserCanNoLongerWrite() throws Exception {
        Users users = new Users();
        Intent intent = new Intent(UP72Application.up72Application, ReportUserActivity.class)
                .putExtra("userId", users.bob).putExtra("reportType", "0");
        ReportUserActivity report = Robolectric.buildActivity(ReportUserActivity.class, intent).setup().get();
        report.findViewById(R.id.reWf).performClick();
        assertTrue(((CheckBox) report.findViewById(R.id.cbWf)).isChecked());
        ((Switch) report.findViewById(R.id.shBlack)).setChecked(true);
        SignedIn.until(() -> true); // ButterKnife takes one click per frame
        report.findViewById(R.id.tvReport).performClick();
        Intent[] next = new Intent[1];
        SignedIn.until(() -> (next[0] = shadowOf(report).getNextStartedActivity()) != null);
        assertNotNull("report answered: " + ShadowToast.getTextOfLatestToast(), next[0]);
        assertEquals("com.up72.sandan.ui.chat.ReportSuccessActivity", next[0].getComponent().getClassName());

        users.as(users.bob);
        int[] status = new int[1];
        SingleChatManager.INSTANCE.sendSingleMessage(users.alice, false, 0, SingleChatUtil.buildTextMessage("hello?"),
                new SDSingleNewMsgCallBack() {
                    @Override
                    public void onNewSingleMsg(SingleChatMsg msg, boolean update) {
                        if (update) {
                            status[0] = msg.getStatus();
                        }
                    }
                });
        SignedIn.until(() -> status[0] != 0);
        assertEquals("the message fails", 3, status[0]);
    }
}
