// Stand-in for com.tencent.imsdk.ext.message.TIMConversationExt (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public TIMMessage getLastMsg() {
        return conversation.getLastMsg();
    }

    public long getUnreadMessageNum() {
        return conversation.getUnreadMessageNum();
    }
}
