package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.up72.sandan.ui.chat.chattest.NewMsgPresenter;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job: a new private message reaches the app while no chat is open (what the notification shows). */
@RunWith(RobolectricTestRunner.class)
public class NewMsgPresenterTest {

    @Test
    public void anIncomingPrivateMessageIsHandedOnOnce() throws Exception {
        Users users = new Users();
        List<SingleChatMsg> got = new ArrayList<>();
        NewMsgPresenter presenter = new NewMsgPresenter((msgId, sessionType, msg) -> got.add(msg));
        presenter.addMsgListener();
        presenter.addMsgListener(); // after a new IM login: still one listener

        // Bob's client sends as the app builds a text message
        assertEquals(0, ImServer.get().sendMessage(users.bob, TIMConversationType.C2C, users.alice,
                SingleChatUtil.uiShowMsg2TIMMessage(SingleChatUtil.buildTextMessage("ping"))));
        SignedIn.until(() -> !got.isEmpty());
        assertEquals(1, got.size());
        assertEquals(users.bob, got.get(0).getFromUser());
        assertEquals("ping", got.get(0).getUiShowMsg().getMsg().getMsgBody().getMsgContent().getText());
    }
}
