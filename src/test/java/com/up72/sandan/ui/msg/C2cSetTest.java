package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.chat.model.SDSingleNewMsgCallBack;
import com.up72.sandan.ui.chat.model.bean.PrivateMsg;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.manager.SingleChatManager;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.msg.c2cim.C2cSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: the private chat's settings: the peer as the server has them, pin, blacklist, report. */
@RunWith(RobolectricTestRunner.class)
public class C2cSetTest {

    @Test
    public void settingsPinAndBlacklistThePeer() throws Exception {
        Users users = new Users();
        Intent intent = new Intent(UP72Application.up72Application, C2cSetActivity.class).putExtra("chatId", users.bob);
        C2cSetActivity set = Robolectric.buildActivity(C2cSetActivity.class, intent).setup().get();
        TextView name = set.findViewById(R.id.tvName);
        SignedIn.until(() -> "Bob".equals(name.getText().toString()));
        assertEquals("关注", ((TextView) set.findViewById(R.id.tvStar)).getText().toString());

        ((Switch) set.findViewById(R.id.shZd)).setChecked(true);
        ((Switch) set.findViewById(R.id.shBlack)).setChecked(true);
        SignedIn.until(() -> true);
        set.findViewById(R.id.reReport).performClick();
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.chat.ReportUserActivity", next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("reportType"));

        // Bob is refused; Alice's own message makes the conversation, which the list shows pinned
        users.as(users.bob);
        assertEquals(3, send(users.alice, "hi"));
        users.as(users.alice);
        assertEquals(2, send(users.bob, "hi Bob"));
        Object[] list = new Object[1];
        new MsgListPresenter(new MsgListContract.View() {
            @Override
            public void onMsgListSuccess(List<PrivateMsg> msgList) {
                list[0] = msgList;
            }

            @Override
            public void onMsgListFailure(String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void loading(boolean isShow) {
            }
        }).msgList();
        SignedIn.until(() -> list[0] != null);
        PrivateMsg chat = ((List<PrivateMsg>) list[0]).get(0);
        assertEquals(users.bob, chat.getUserId());
        assertTrue("pinned", chat.getPriority() > 0);
    }

    private static int send(String to, String text) throws InterruptedException {
        int[] status = new int[1];
        SingleChatManager.INSTANCE.sendSingleMessage(to, false, 0, SingleChatUtil.buildTextMessage(text), new SDSingleNewMsgCallBack() {
            @Override
            public void onNewSingleMsg(SingleChatMsg msg, boolean update) {
                if (update) {
                    status[0] = msg.getStatus();
                }
            }
        });
        SignedIn.until(() -> status[0] != 0);
        return status[0];
    }
}
