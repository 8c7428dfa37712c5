// Stand-in for com.tencent.imsdk.ext.message.TIMMessageLocator (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversationType;

public class TIMMessageLocator {
    private final TIMConversationType conversationType;
    private final String conversationId;
    private final long seq;

    public TIMMessageLocator(TIMConversationType conversationType, String conversationId, long seq) {
        this.conversationType = conversationType;
        this.conversationId = conversationId;
        this.seq = seq;
    }

    public TIMConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getSeq() {
        return seq;
    }
}
