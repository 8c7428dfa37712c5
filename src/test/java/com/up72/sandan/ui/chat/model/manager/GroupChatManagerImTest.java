package com.up72.sandan.ui.chat.model.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.ui.chat.model.SDGroupNewMsgCallBack;
import com.up72.sandan.ui.chat.model.bean.ChangeInfo;
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.entity.MemberInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupChatManagerImTest {

    @Test
    public void aGroupMessageOfAnotherUserReachesTheChatListener() {
        ImServer.get().reset();
        ImServer.get().createGroup("g1", "alice", Collections.singletonList("bob"));
        TIMManager.getInstance().login("bob", GenerateTestUserSig.genTestUserSig("bob"), null);

        final List<GroupMessage> got = new ArrayList<>();
        GroupChatManager.INSTANCE.initMsgListener();
        GroupChatManager.INSTANCE.addMsgListener("g1", new SDGroupNewMsgCallBack() {
            public void onNewGroupMsg(GroupMessage groupMessage, boolean update) {
                got.add(groupMessage);
            }

            public void onScoreChange(ChangeInfo changeInfo) {
            }

            public void onCritCome(String fromUser, String teamId, int count) {
            }

            public void onForbiddenWord(ForbiddenWordInfo floodInfo) {
            }

            public void onMemberJoin(MemberInfoData memberData) {
            }
        });

        // alice's client sends the UI message as JSON in one text element, as the chat does.
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean content = new UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean();
        content.setText("hello");
        UiShowMsg.MsgBean.MsgBodyBean body = new UiShowMsg.MsgBean.MsgBodyBean();
        body.setMsgContent(content);
        body.setMsgType("TIMTextElem");
        UiShowMsg.MsgBean msgBean = new UiShowMsg.MsgBean();
        msgBean.setMsgBody(body);
        msgBean.setMsgFrom("alice");
        UiShowMsg ui = new UiShowMsg();
        ui.setMsg(msgBean);
        ui.setMsgType("TIMTextElem");
        ui.setTeam(new UiShowMsg.TeamBean("1"));
        ui.setSession(new UiShowMsg.SessionBean("g1"));
        TIMTextElem text = new TIMTextElem();
        text.setText(new Gson().toJson(ui));
        TIMMessage msg = new TIMMessage();
        msg.addElement(text);
        assertEquals(0, ImServer.get().sendMessage("alice", TIMConversationType.Group, "g1", msg));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, got.size());
        GroupMessage m = got.get(0);
        assertEquals("alice", m.getFromUser());
        assertEquals("g1", m.getPeer());
        assertEquals(10, m.getMsgType());
        assertEquals("hello", m.getExtra());
        assertEquals(1L, m.getMsgSeq());
        assertFalse(m.isSelf());
        GroupChatManager.INSTANCE.removeMsgListener();
        TIMManager.getInstance().logout(null);
        ImServer.get().reset();
    }
}
