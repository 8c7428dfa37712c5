package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.ui.chat.model.SDSingleNewMsgCallBack;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.manager.SingleChatManager;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.home.SignedIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job: the private-chat list with unread counts, and the count the tab badge gets. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMsgListTest {
    private final List<Object> badge = new ArrayList<>();

    @Subscribe
    public void onEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.PRI_MSG_NUM) {
            badge.add(event.data);
        }
    }

    @Test
    public void aMessageFromAnotherUserShowsWithItsUnreadCount() throws Exception {
        Users users = new Users();
        PrivateMsgListFragment fragment = SignedIn.show(new PrivateMsgListFragment());
        View root = fragment.requireView();
        EventBus.getDefault().register(this);

        users.as(users.bob);
        boolean[] sent = new boolean[1];
        SingleChatManager.INSTANCE.sendSingleMessage(users.alice, false, 0, SingleChatUtil.buildTextMessage("hello Alice"),
                new SDSingleNewMsgCallBack() {
                    @Override
                    public void onNewSingleMsg(SingleChatMsg msg, boolean update) {
                        sent[0] |= update && msg.getStatus() == 2;
                    }
                });
        SignedIn.until(() -> sent[0]);
        users.as(users.alice);
        fragment.onResume();
        SignedIn.until(() -> {
            SignedIn.layout(root);
            return SignedIn.texts(root).contains("hello Alice");
        });
        EventBus.getDefault().unregister(this);

        List<String> texts = SignedIn.texts(root);
        assertTrue(texts.toString(), texts.contains("Bob"));
        assertTrue(texts.toString(), texts.contains("1"));
        assertEquals(1L, badge.get(badge.size() - 1));

        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.chat.view.activity.SingleChatActivity", next.getComponent().getClassName());
        assertEquals(users.bob, next.getStringExtra("chatId"));
    }
}
